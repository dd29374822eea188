/*
 * Adapter that FeedbackItem remembers as the text field's change callback: each new string is
 * wrapped in an OnboardingEvent.QueryChanged and passed to the captured send function, and the
 * call returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class FeedbackItem$SendLambda extends LambdaBase implements Function1 {
    public final Function1<OnboardingEvent, Unit> send;
    public FeedbackItem$SendLambda(Function1<? super OnboardingEvent, Unit> function1) {
        super(1);
        this.send = (Function1<OnboardingEvent, Unit>) function1;
    }

    @Override
    public final Object invoke(Object string) {
        String it = (String) string;
        // A null string fails here, before any event is sent.
        Intrinsics.checkNotNullParameter(it, "it");
        OnboardingEvent.QueryChanged update = new OnboardingEvent.QueryChanged(it);
        this.send.invoke(update);
        return Unit.INSTANCE;
    }
}
