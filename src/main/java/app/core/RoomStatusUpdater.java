package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.room.RoomComposables2;
import fm.here.ui.features.room.RoomScreenModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * The restart lambda RoomComposables2.roomBouncer stores (written: no file holds it): runs it again with the same
 * arguments and bit 1 set on its changed flags.
 */
public final class RoomStatusUpdater extends Lambda implements Function2 {
    public final RoomScreenModel item;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public RoomStatusUpdater(RoomScreenModel item, Modifier modifier, int changed, int defaults) {
        super(2);
        this.item = item;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        RoomComposables2.roomBouncer(item, modifier, (Composer) composer, qkf.L(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
