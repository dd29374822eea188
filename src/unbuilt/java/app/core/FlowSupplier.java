/*
 * Builds a fresh flow of message options on each compute call: it observes the presenter's
 * repository for the screen's message id and passes that flow, with a new MessageOptionsMapper
 * bound to the presenter, to ViewPreloader.mapFlow.
 */
package app.core;

public final class FlowSupplier extends Lambda implements ResultSupplier {
    public final ChatMessageOptionsPresenter presenter;

    public FlowSupplier(ChatMessageOptionsPresenter chatMessageOptionsPresenter) {
        super(0);
        this.presenter = chatMessageOptionsPresenter;
    }

    @Override
    public final Object compute() {
        ChatMessageOptionsPresenter chatMessageOptionsPresenter = this.presenter;
        DataFlow flow = chatMessageOptionsPresenter.repository.observe(chatMessageOptionsPresenter.screen.messageId);
        MessageOptionsMapper mapper = new MessageOptionsMapper(chatMessageOptionsPresenter);
        return ViewPreloader.mapFlow(mapper, flow);
    }
}
