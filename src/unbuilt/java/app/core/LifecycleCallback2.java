/*
 * Callback that starts and then immediately stops the given Session, plus two static helpers. One
 * adds an Instant's hash to an offset and multiplies the sum; the other adds two entries to a
 * matcher in order. invoke fails with a ClassCastException if its argument is not a Session.
 */
package app.core;

import j$.time.Instant;

public final class LifecycleCallback2 implements Callback {

    public LifecycleCallback2(Session.Builder builder, boolean flag) {
    }

    public static int combineHash(Instant instant, int offset, int multiplier){
        offset = offset + instant.hashCode();
        offset = multiplier * offset;
        return offset;
    }

    public static void addBothEntries(Entries.Value firstValue, Entries.Key firstKey, PermutationMatcher matcher, Entries.Value secondValue, Entries.Key secondKey){
        matcher.addStep(Entries.of(firstValue, firstKey));
        matcher.addStep(Entries.of(secondValue, secondKey));
    }

    @Override
    public void invoke(Object value) {
        Session session = (Session) value;
        session.start();
        session.stop();
    }

}
