/*
 * Event sender that accepts any non-null TemplatePickerEvent, does nothing with it and returns
 * Unit. TemplatePickerState's static initializer passes the shared INSTANCE as the send function
 * of its default state.
 */
package fm.here.ui.features.templatepicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import kotlin.Unit;

public final class NoOpEventSender extends LambdaBase implements Function1 {
    public static final NoOpEventSender INSTANCE = new NoOpEventSender(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((TemplatePickerEvent) obj, "it");
        return Unit.INSTANCE;
    }

    public NoOpEventSender(int i) {
        super(i);
    }
}
