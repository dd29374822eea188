package app.core;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The top bar's headline slot inside its text style (written from ScreenComponents.TopBar, its one caller). */
public final class ContentSlotWrapper extends Lambda implements Function2 {
    public final Function2<? super Composer, ? super Integer, Unit> headline;

    public ContentSlotWrapper(Function2<? super Composer, ? super Integer, Unit> headline) {
        super(2);
        this.headline = headline;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 11) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            this.headline.invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
