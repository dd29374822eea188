package app.core;

import fm.here.ui.features.feedback.FeedbackAction;

public final class NoOpSendHandler3 extends LambdaBase implements Function1 {
    public static final app.core.NoOpSendHandler3 INSTANCE = new app.core.NoOpSendHandler3(1);

    public NoOpSendHandler3(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object action) {
        FeedbackAction feedbackAction = (FeedbackAction) action;
        Intrinsics.checkNotNullParameter(feedbackAction, "it");
        return Unit.INSTANCE;
    }
}
