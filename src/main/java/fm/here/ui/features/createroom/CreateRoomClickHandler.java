/*
 * A no-argument click callback that, each time it runs, reads the current room-name text and
 * unlocked flag from two Compose states. It sends them as one CreateRoom action through the
 * sendAction of the given CreateRoomState.
 */
package fm.here.ui.features.createroom;

import app.core.CreateRoomState;
import app.core.LambdaBase;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateRoomClickHandler extends LambdaBase implements Function0 {
    public final /* synthetic */ CreateRoomState $onCreate;
    public final /* synthetic */ MutableState<Boolean> $unlockedState$delegate;
    public final /* synthetic */ MutableState<TextFieldValue> $roomNameState$delegate;

    public CreateRoomClickHandler(CreateRoomState onAction, MutableState<TextFieldValue> roomNameState, MutableState<Boolean> unlockedState) {
        super(0);
        this.$onCreate = onAction;
        this.$roomNameState$delegate = roomNameState;
        this.$unlockedState$delegate = unlockedState;
    }

    @Override
    public final Object invoke() {
        // Both states are read at click time, not at construction, so edits made after the handler
        // was built are included.
        this.$onCreate.sendAction.invoke(new CreateRoomAction.CreateRoom(this.$roomNameState$delegate.getValue().getText(), this.$unlockedState$delegate.getValue().booleanValue()));
        return Unit.INSTANCE;
    }
}
