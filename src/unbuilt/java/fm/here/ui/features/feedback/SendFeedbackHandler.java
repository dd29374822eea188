package fm.here.ui.features.feedback;

import app.core.Function0;
import app.core.LambdaBase;
import app.core.MutableValue;
import app.core.SendState;
import app.core.Unit;

public final class SendFeedbackHandler extends LambdaBase implements Function0<Unit> {
    public final /* synthetic */ SendState $onEvent;
    public final /* synthetic */ MutableValue<String> $messageState$delegate;

    public SendFeedbackHandler(SendState sendState, MutableValue<String> messageState) {
        super(0);
        this.$onEvent = sendState;
        this.$messageState$delegate = messageState;
    }

    @Override // app.core.Function0
    public final Object compute() {
        // The message is read at click time, so edits made after this handler was built are
        // included.
        this.$onEvent.send.invoke(new FeedbackAction.SendFeedbackClick(this.$messageState$delegate.getValue()));
        return Unit.INSTANCE;
    }
}
