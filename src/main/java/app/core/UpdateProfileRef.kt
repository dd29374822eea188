/*
 * Passes each emitted token, null included, straight into the authed user's profile.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector

class UpdateProfileRef(
  private val authed: NotificationManager.Authed
) : FlowCollector<String?> {

  override suspend fun emit(value: String?) {
    authed.updateProfile(value)
  }
}
