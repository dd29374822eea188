/*
 * Before-type plugin that records identity from events and stamps it onto other events. Identify
 * events store the user id, the anonymous id and IdentifyEvent.b on analytics.e. Alias events
 * update only the anonymous id. Every other event gets the stored ids written onto it. The
 * analytics instance arrives through b(...) and must be set before a(...) runs.
 */
package app.core;

import com.segment.analytics.kotlin.core.BaseEvent;
import com.segment.analytics.kotlin.core.EventType;
import com.segment.analytics.kotlin.core.IdentifyEvent;
import com.segment.analytics.kotlin.core.Settings;

import app.core.oh9;
import app.core.qi6;

public final class SegmentBeforePlugin implements oh9 {
    public com.segment.analytics.kotlin.core.a analytics;

    @Override
    public BaseEvent a(BaseEvent event) {
        if (event.h() == EventType.Identify) {
            getAnalytics().e.b = event.i();
            String anon = event.c();
            getAnalytics().e.a = anon;
            getAnalytics().e.c = ((IdentifyEvent) event).b;

        } else if (event.h() == EventType.Alias) {
            getAnalytics().e.a = event.c();
        } else {
            // Ids are copied only when stored, so events keep their own values until an Identify
            // or Alias has been seen.
            if (getAnalytics().e.b != null) {
                String userid = String.valueOf(getAnalytics().e.b);
                event.p(userid);
            }
            if (getAnalytics().e.a != null) {
                String anon = getAnalytics().e.a.toString();
                event.k(anon);
            }
        }
        return event;
    }
    @Override
    public void b(com.segment.analytics.kotlin.core.a analytics) {
        this.analytics = analytics;
    }

    public final com.segment.analytics.kotlin.core.a getAnalytics() {
        com.segment.analytics.kotlin.core.a analytics = this.analytics;
        if (analytics != null) {
            return analytics;
        } else {
            // Reading analytics before b(...) has set it ends in a throw rather than returning
            // null.
            qi6.j("analytics");
            throw null;
        }
    }

    @Override
    public oh9.b getType() {
        return oh9.b.Before;
    }

    @Override
    public void c(Settings settings, oh9.c callback) {
        oh9.a.a(settings, callback);
    }


}
