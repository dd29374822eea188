/*
 * Zero-argument callback that sends the OnRandomTemplateClick singleton through the captured
 * state's send function. TemplateEventHandler answers it by launching a RandomTemplateJob in its
 * coroutine scope.
 */
package fm.here.ui.features.templatepicker;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.Unit;

public final class RandomClickHandler extends LambdaBase implements ResultSupplier {
    public final TemplatePickerState state;

    public RandomClickHandler(TemplatePickerState templatePickerState) {
        super(0);
        this.state = templatePickerState;
    }

    @Override
    public final Object compute() {
        this.state.send.invoke(TemplatePickerEvent.OnRandomTemplateClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
