package fm.here.ui.features.templatepicker;

import app.core.Function1;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.Unit;

/**
 * Sender that checks the event is non-null and then drops it. The default state uses it.
 */
public final class NoOpEventSender extends LambdaBase implements Function1 {
    public static final NoOpEventSender INSTANCE = new NoOpEventSender(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.d((TemplatePickerEvent) obj, "it");
        return Unit.a;
    }

    public NoOpEventSender(int i) {
        super(i);
    }
}
