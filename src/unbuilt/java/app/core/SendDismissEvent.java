/*
 * No-argument callback that sends BackgroundEvent.Dismiss through the captured view model's send
 * function and returns Unit.
 */
package app.core;

public final class SendDismissEvent extends LambdaBase implements ResultSupplier {
    public final BackgroundState viewModel;

    public SendDismissEvent(BackgroundState backgroundState) {
        super(0);
        this.viewModel = backgroundState;
    }

    @Override
    public final Object invoke() {
        this.viewModel.send.invoke(BackgroundEvent.Dismiss.INSTANCE);
        return Unit.INSTANCE;
    }
}
