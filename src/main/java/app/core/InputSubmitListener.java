/*
 * Turns a received string into an OnboardingEvent.ValueSelected and forwards it to the stored
 * event listener, returning Unit. Content in InputWidget remembers one instance per send callback.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


public final class InputSubmitListener extends LambdaBase implements Function1 {

    public final Function1<OnboardingEvent, Unit> listener;

    public InputSubmitListener(final Function1<? super OnboardingEvent, Unit> listener) {
        super(1);
        this.listener = (Function1<OnboardingEvent, Unit>) listener;
    }

    @Override
    public final Object invoke(Object string) {
        // The cast to String happens first, so a non-string argument fails with ClassCastException
        // before the null check.
        Intrinsics.checkNotNullParameter((String) string, "it");
        OnboardingEvent.ValueSelected event = new OnboardingEvent.ValueSelected((String) string);
        listener.invoke(event);
        return Unit.INSTANCE;
    }
}
