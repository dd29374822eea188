/*
 * Zero-argument click callback that sends the OnBackClick singleton through the send function of
 * the state captured at construction, then returns Unit.
 */
package fm.here.ui.features.templatepicker;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.Unit;

public final class BackClickHandler extends LambdaBase implements ResultSupplier {
    public final TemplatePickerState state;

    public BackClickHandler(TemplatePickerState templatePickerState) {
        super(0);
        this.state = templatePickerState;
    }

    @Override
    public final Object compute() {
        this.state.send.invoke(TemplatePickerEvent.OnBackClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
