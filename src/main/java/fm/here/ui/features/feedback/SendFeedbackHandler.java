/*
 * A no-argument callback that, when invoked, reads the current message from a Compose state and
 * sends it, wrapped in SendFeedbackClick, through the send function of the given SendState.
 */
package fm.here.ui.features.feedback;

import androidx.compose.runtime.MutableState;
import app.core.LambdaBase;
import app.core.SendState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SendFeedbackHandler extends LambdaBase implements Function0 {
    public final /* synthetic */ SendState $onEvent;
    public final /* synthetic */ MutableState<String> $messageState$delegate;

    public SendFeedbackHandler(SendState sendState, MutableState<String> messageState) {
        super(0);
        this.$onEvent = sendState;
        this.$messageState$delegate = messageState;
    }

    @Override
    public final Object invoke() {
        // The state is read here rather than in the constructor, so the text is sent as it stands
        // at click time.
        this.$onEvent.send.invoke(new FeedbackAction.SendFeedbackClick(this.$messageState$delegate.getValue()));
        return Unit.INSTANCE;
    }
}
