/*
 * Zero-argument callback that sends the OnNewbieTemplateClick singleton through the captured
 * state's send function. TemplateEventHandler answers it by building a FinalizeNewRoomScreen from
 * the lobby token.
 */
package fm.here.ui.features.templatepicker;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.Unit;

public final class NewbieClickHandler extends LambdaBase implements ResultSupplier {
    public final TemplatePickerState state;

    public NewbieClickHandler(TemplatePickerState templatePickerState) {
        super(0);
        this.state = templatePickerState;
    }

    @Override
    public final Object compute() {
        this.state.send.invoke(TemplatePickerEvent.OnNewbieTemplateClick.INSTANCE);
        return Unit.INSTANCE;
    }
}
