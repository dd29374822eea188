package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;

/**
 * RoomList's item content (written: no file holds it; RoomsScreenKt's items call): the room at the index as a
 * LabeledCard in the room's colour (without one, a grey lighter than the panel it sits on), its title under it; a tap hands
 * the room to onRoomClick.
 */
public final class RoomItemLambda extends Lambda implements Function4 {
    public final ImmutableList<SharedRoom> rooms;
    public final Function1<? super SharedRoom, Unit> onRoomClick;

    public RoomItemLambda(ImmutableList<SharedRoom> rooms, Function1<? super SharedRoom, Unit> onRoomClick) {
        super(4);
        this.rooms = rooms;
        this.onRoomClick = onRoomClick;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        SharedRoom room = this.rooms.get(((Number) index).intValue());
        Modifier modifier = ((LazyItemScope) scope).fillParentMaxHeight(Modifier.Companion, 1.0f);
        long color = room.color != null ? ColorKt.Color(room.color) : Palette.PANEL;
        RoomsScreenKt.LabeledCard(room.title != null ? room.title : room.roomId, color, () -> {
            this.onRoomClick.invoke(room);
            return Unit.INSTANCE;
        }, modifier, RoomsScreenSingletons.defaultCardContent, (Composer) composer, 0, 16);
        return Unit.INSTANCE;
    }
}
