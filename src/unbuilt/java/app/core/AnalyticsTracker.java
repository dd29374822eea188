/*
 * Contract for an event tracker that can flush, reset, report whether it is enabled, take a plugin
 * and record BaseEvent instances.
 */
package app.core;

import com.segment.analytics.kotlin.core.BaseEvent;

public interface AnalyticsTracker {

    void flush();

    boolean isEnabled();

    void reset();

    void setPlugin(com.segment.analytics.kotlin.core.a plugin);

    void track(BaseEvent event);
}
