/*
 * Send callback that checks its FeedbackAction is non-null and otherwise does nothing but return
 * Unit. SendState's static block builds a state around it.
 */
package app.core;

import fm.here.ui.features.feedback.FeedbackAction;

public final class NoOpSendHandler extends LambdaBase implements Function1 {
    public static final app.core.NoOpSendHandler INSTANCE = new app.core.NoOpSendHandler(1);

    public NoOpSendHandler(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object action) {
        FeedbackAction feedbackAction = (FeedbackAction) action;
        Intrinsics.checkNotNullParameter(feedbackAction, "it");
        return Unit.INSTANCE;
    }
}
