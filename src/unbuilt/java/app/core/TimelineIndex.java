/*
 * Multi-role holder whose payload type depends on the constructor: an ArrayList of CueTimeline
 * from the no-argument form, a StringBuilder query URL from the String form when type is not 3, a
 * plain name when type is 3, and any supplied object otherwise. Each method casts payload to the
 * type it needs, so a method called on an instance built for another role throws
 * ClassCastException. The cue methods locate times between cue starts and ends; a cue whose end
 * equals -9223372036854775807L has no end to stop at.
 */
package app.core;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class TimelineIndex implements yn2, a6f, ep2.c {
    public final Object payload;
    public final int type;

    public TimelineIndex(Object payload, int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final long getSeekUs(long timeUs) {
        // An empty timeline has no next boundary, so Long.MIN_VALUE is returned.
        if (((ArrayList<CueTimeline>) this.payload).isEmpty()) {
            return Long.MIN_VALUE;
        }
        if (timeUs < ((ArrayList<CueTimeline>) this.payload).get(0).startTimeUs) {
            return ((ArrayList<CueTimeline>) this.payload).get(0).startTimeUs;
        }
        // The result is the next start or end boundary after timeUs. With cues [0..1000] and
        // [2000..3000]: 500 gives 1000, 1500 gives 2000, 2500 gives 3000 and 3500 gives
        // Long.MIN_VALUE.
        for (int i = 1; i < ((ArrayList<CueTimeline>) this.payload).size(); i++) {
            CueTimeline cueTimeline = ((ArrayList<CueTimeline>) this.payload).get(i);
            if (timeUs < cueTimeline.startTimeUs) {
                long previousEndUs = ((ArrayList<CueTimeline>) this.payload).get(i - 1).endTimeUs;
                long startUs = cueTimeline.startTimeUs;
                // The previous cue's end is used only when it falls strictly between timeUs and
                // the next start; otherwise the next start is the boundary.
                return (previousEndUs == -9223372036854775807L || previousEndUs <= timeUs || previousEndUs >= startUs) ? startUs : previousEndUs;
            }
        }
        long lastEndUs = ((CueTimeline) UriUtils.k((ArrayList<CueTimeline>) this.payload)).endTimeUs;
        if (lastEndUs == -9223372036854775807L || timeUs >= lastEndUs) {
            return Long.MIN_VALUE;
        }
        return lastEndUs;
    }

    @Override
    public final Iterable getChildSources(Object descriptorObject) {
        ft6 owner = (ft6) this.payload;
        cp1 descriptor = (cp1) descriptorObject;
        bw6<Object>[] properties = ft6.h;
        qi6.d(owner, "this$0");
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) descriptor.n().a()).iterator();
        while (it.hasNext()) {
            aq1 classifier = ((TypeKey) it.next()).V0().b();
            cp1 result = null;
            aq1 original = classifier != null ? classifier.a() : null;
            cp1 classDescriptor = original instanceof cp1 ? (cp1) original : null;
            if (classDescriptor != null) {
                result = owner.f(classDescriptor);
                if (result == null) {
                    result = classDescriptor;
                }
            }
            if (result != null) {
                arrayList.add(result);
            }
        }
        return arrayList;
    }

    @Override
    public final s96 getSegmentAt(long timeUs) {
        // With cues [0..1000] and [2000..3000], time 500 finds index 1 and returns the first cue's
        // cues; 1500 also finds index 1, but that cue ended at 1000, so b3a.e is returned.
        int index = indexOfFirstAfter(timeUs);
        // Index 0 means the time lies before every cue start, or the list is empty.
        if (index == 0) {
            return b3a.e;
        }
        long endUs = ((ArrayList<CueTimeline>) this.payload).get(index - 1).endTimeUs;
        if (endUs != -9223372036854775807L && timeUs >= endUs) {
            return b3a.e;
        }
        return ((ArrayList<CueTimeline>) this.payload).get(index - 1).cues;
    }

    @Override
    public final void clear() {
        ((ArrayList<CueTimeline>) this.payload).clear();
    }

    @Override
    public final long getPreviousSyncUs(long timeUs) {
        // Returns the latest boundary at or before timeUs, or -9223372036854775807L when the list
        // is empty or the time precedes the first start. With cues [0..1000] and [2000..3000]: 500
        // gives 0, 1500 gives 1000 and 2000 gives 2000.
        if (!((ArrayList<CueTimeline>) this.payload).isEmpty()) {
            if (timeUs >= ((ArrayList<CueTimeline>) this.payload).get(0).startTimeUs) {
                for (int i = 1; i < ((ArrayList<CueTimeline>) this.payload).size(); i++) {
                    long startUs = ((ArrayList<CueTimeline>) this.payload).get(i).startTimeUs;
                    if (timeUs == startUs) {
                        return startUs;
                    }
                    if (timeUs < startUs) {
                        CueTimeline cueTimeline = ((ArrayList<CueTimeline>) this.payload).get(i - 1);
                        long endUs = cueTimeline.endTimeUs;
                        // Inside a cue that has not yet ended, the sync point is that cue's start;
                        // after its end, the end itself is used.
                        return (endUs == -9223372036854775807L || endUs > timeUs) ? cueTimeline.startTimeUs : endUs;
                    }
                }
                CueTimeline last = (CueTimeline) UriUtils.k((ArrayList<CueTimeline>) this.payload);
                long lastEndUs = last.endTimeUs;
                return (lastEndUs == -9223372036854775807L || timeUs < lastEndUs) ? last.startTimeUs : lastEndUs;
            }
        }
        return -9223372036854775807L;
    }

    public final void appendQueryParameter(String str, String str2) {
        // Empty or null values are skipped entirely, so no dangling key= is written.
        if (!TextUtils.isEmpty(str2)) {
            StringBuilder sb = (StringBuilder) this.payload;
            ((StringBuilder) this.payload).append(String.format("%s%s=%s", (sb.charAt(sb.length() - 1) == '?') ? "" : "&", str, str2));
        }
    }

    public final int indexOfFirstAfter(long timeUs) {
        // Scans from the front and returns the first index whose start is strictly after timeUs,
        // or the list size when none is; a cue starting exactly at timeUs counts as already begun.
        int i = 0;
        while (i < ((ArrayList<CueTimeline>) this.payload).size()) {
            if (timeUs < ((ArrayList<CueTimeline>) this.payload).get(i).startTimeUs) {
                return i;
            }
            i++;
        }
        return ((ArrayList<CueTimeline>) this.payload).size();
    }

    @Override
    public final String toString() {
        // Only the type-3 form has a String payload; for example the name "load" prints as
        // Phase('load').
        switch (this.type) {
            case 3:
                StringBuilder sb = new StringBuilder("Phase('");
                sb.append((String) this.payload);
                sb.append("')");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final Object provideInstance() {
        mlf instance = mlf.e(((aze) this.payload).a);
        // A null from mlf.e is turned into a NullPointerException carrying this message instead of
        // being returned.
        Objects.requireNonNull(instance, "Cannot return null from a non-@Nullable @Provides method");
        return instance;
    }

    public TimelineIndex(String phase, int type) {
        this.type = type;
        // Any type other than 3 turns the string into a query-URL builder seeded from
        // StringUtils2.concat(phase, "?") for appendQueryParameter; type 3 keeps it as the name
        // that toString prints.
        if (type != 3) {
            kk9.e(phase);
            this.payload = new StringBuilder(StringUtils2.concat(phase, "?"));
            return;
        }
        qi6.d(phase, "name");
        this.payload = phase;
    }

    public TimelineIndex() {
        this.type = 0;
        // The cue-timeline role: the list starts empty, and clear empties it again.
        this.payload = new ArrayList();
    }
}
