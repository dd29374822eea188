/*
 * A no-argument callback that sends the shared GoBack singleton through the CreateRoomState's
 * sendAction each time it is invoked, then returns Unit.
 */
package fm.here.ui.features.createroom;

import app.core.CreateRoomState;
import app.core.LambdaBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateRoomGoBackHandler extends LambdaBase implements Function0 {
    public final /* synthetic */ CreateRoomState $onAction;

    public CreateRoomGoBackHandler(CreateRoomState onAction) {
        super(0);
        this.$onAction = onAction;
    }

    @Override
    public final Object invoke() {
        this.$onAction.sendAction.invoke(CreateRoomAction.GoBack.INSTANCE);
        return Unit.INSTANCE;
    }
}
