package app.core

import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/**
 * Sentry's before-send step for the app's crash reports. The excluded logging frames are already
 * trimmed by CrashReportingTree, so every event is sent as it is.
 */
class BeforeSendFilter : SentryOptions.BeforeSendCallback {
    override fun execute(event: SentryEvent, hint: Hint): SentryEvent = event
}
