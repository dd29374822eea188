/*
 * Forwards each text-field edit to the chat room state as a ChatRoomAction.UpdateInput carrying
 * the whole TextFieldValue, so text, selection and composition travel together. A null argument
 * fails the intrinsic check before anything is sent.
 */
package app.core;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EventForwarder2 extends LambdaBase implements Function1 {
    public final ChatRoomState state;

    public EventForwarder2(ChatRoomState chatRoomState) {
        super(1);
        this.state = chatRoomState;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        state.send.invoke(new ChatRoomAction.UpdateInput(textFieldValue));
        return Unit.INSTANCE;
    }
}
