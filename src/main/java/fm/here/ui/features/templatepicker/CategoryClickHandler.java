/*
 * One-argument callback that wraps the clicked category in OnCategoryClick and passes it to the
 * captured state's send function. TemplateEventHandler handles that event by storing the category
 * in formState.
 */
package fm.here.ui.features.templatepicker;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.core.LambdaBase;
import app.core.RoomTemplateCategory2;
import kotlin.Unit;

public final class CategoryClickHandler extends LambdaBase implements Function1 {
    public final TemplatePickerState state;

    public CategoryClickHandler(TemplatePickerState templatePickerState) {
        super(1);
        this.state = templatePickerState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without a check, so a non-category argument fails with
        // ClassCastException before the null check runs.
        RoomTemplateCategory2 roomTemplateCategory2 = (RoomTemplateCategory2) obj;
        Intrinsics.checkNotNullParameter(roomTemplateCategory2, "it");
        this.state.send.invoke(new TemplatePickerEvent.OnCategoryClick(roomTemplateCategory2));
        return Unit.INSTANCE;
    }
}
