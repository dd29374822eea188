/*
 * Receives a single analytics event: a context label, an event name, a Bundle of parameters and a
 * long timestamp.
 */
package app.core;

import android.os.Bundle;

public interface AnalyticsEventSink {
    void log(String context, String event, Bundle params, long timestamp);
}
