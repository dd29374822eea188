package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import fm.here.ui.features.room.RoomComposables2;
import fm.here.ui.features.room.RoomScreenModel;

/**
 * The bouncer screen's UI (written: RoomBouncerFactory hands out its one instance): the room being joined, a locked
 * room's ask-to-join card or the error dialog, as RoomComposables2.roomBouncer lays them out.
 */
public final class RoomBouncerUi implements StateRenderer3<RoomScreenModel> {
    public static final RoomBouncerUi INSTANCE = new RoomBouncerUi();

    @Override
    public void render(RoomScreenModel state, Modifier modifier, Composer composer, int changed) {
        RoomComposables2.roomBouncer(state, modifier, composer, 0, 0);
    }
}
