/*
 * createStateHolder makes a ChannelEventSource, stores it as the composer's remembered value and
 * returns it. The concat helpers join their arguments in order; for example, concatWithInts("a",
 * 1, "-", 2, "z") gives "a1-2z", and a null b is appended as "null".
 */
package app.core;

public final class StringBuilders {
    public static ChannelEventSource createStateHolder(ComposerImpl composerImpl) {
        ChannelEventSource eventListener = new ChannelEventSource();
        composerImpl.updateRememberedValue(eventListener);
        return eventListener;
    }

    public static String concatWithInts(String head, int a, String tail, int b, String tail2) {
        return new StringBuilder(head).append(a).append(tail).append(b).append(tail2).toString();
    }

    public static String concatWithValue(String head, Object b, String tail) {
        return new StringBuilder(head).append(b).append(tail).toString();
    }
}
