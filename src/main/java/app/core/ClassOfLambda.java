/*
 * Singleton one-argument function that casts its argument to ChatMessage and returns that object's
 * runtime class.
 */
package app.core;


public final class ClassOfLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ClassOfLambda INSTANCE = new ClassOfLambda(1);

    @Override
    public final Object invoke(Object obj) {
        ChatMessage event = (ChatMessage) obj;
        // A null argument throws here; an argument of another type has already failed at the cast.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(event, "it");
        return event.getClass();
    }

    public ClassOfLambda(int i) {
        super(i);
    }
}
