package fm.here.ui.features.createroom;

import app.core.CreateRoomState;
import app.core.Function0;
import app.core.LambdaBase;
import app.core.LocaleConfig;
import app.core.MutableValue;
import app.core.Unit;

public final class CreateRoomClickHandler extends LambdaBase implements Function0<Unit> {
    public final /* synthetic */ CreateRoomState $onCreate;
    public final /* synthetic */ MutableValue<Boolean> $unlockedState$delegate;
    public final /* synthetic */ MutableValue<LocaleConfig> $roomNameState$delegate;

    public CreateRoomClickHandler(CreateRoomState onAction, MutableValue<LocaleConfig> roomNameState, MutableValue<Boolean> unlockedState) {
        super(0);
        this.$onCreate = onAction;
        this.$roomNameState$delegate = roomNameState;
        this.$unlockedState$delegate = unlockedState;
    }

    @Override // app.core.Function0
    public final Object compute() {
        // Both values are read when the click happens, not when the handler is built. The action
        // therefore carries the name and lock flag current at that moment. The name text must be
        // non-null, or CreateRoom rejects it.
        this.$onCreate.sendAction.invoke(new CreateRoomAction.CreateRoom(this.$roomNameState$delegate.getValue().content.text, this.$unlockedState$delegate.getValue().booleanValue()));
        return Unit.INSTANCE;
    }
}
