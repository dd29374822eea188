/*
 * Zero-argument callback that sends OnTemplateClick with both the room id and the name set to
 * null. TemplateEventHandler turns this into a FinalizeNewRoomScreen that carries no template id
 * or name.
 */
package fm.here.ui.features.templatepicker;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import kotlin.Unit;

public final class EmptyTemplateClickHandler extends LambdaBase implements ResultSupplier {
    public final TemplatePickerState state;

    public EmptyTemplateClickHandler(TemplatePickerState templatePickerState) {
        super(0);
        this.state = templatePickerState;
    }

    @Override
    public final Object compute() {
        this.state.send.invoke(new TemplatePickerEvent.OnTemplateClick(null, null));
        return Unit.INSTANCE;
    }
}
