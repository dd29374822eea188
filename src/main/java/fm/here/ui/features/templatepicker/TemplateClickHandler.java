/*
 * Zero-argument callback bound to one template. It sends OnTemplateClick with that template's
 * roomId and name through the captured state's send function, then returns Unit.
 */
package fm.here.ui.features.templatepicker;

import app.core.LambdaBase;
import app.core.ResultSupplier;
import app.core.RoomTemplate;
import kotlin.Unit;

public final class TemplateClickHandler extends LambdaBase implements ResultSupplier {
    public final TemplatePickerState state;
    public final RoomTemplate template;

    public TemplateClickHandler(TemplatePickerState templatePickerState, RoomTemplate roomTemplate) {
        super(0);
        this.state = templatePickerState;
        this.template = roomTemplate;
    }

    @Override
    public final Object compute() {
        // The roomId and name are read from the stored RoomTemplate reference when the click
        // happens, not when the handler is constructed.
        this.state.send.invoke(new TemplatePickerEvent.OnTemplateClick(this.template.roomId, this.template.name));
        return Unit.INSTANCE;
    }
}
