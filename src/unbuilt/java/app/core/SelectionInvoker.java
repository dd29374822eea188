/*
 * Zero-argument action that reports an emote click to its owner's event handler.
 */
package app.core;

public final class SelectionInvoker extends LambdaBase implements ResultSupplier {
    public final ActionHost owner;
    public final ActionHost.ActionEvent event;

    public SelectionInvoker(ActionHost actionHost, ActionHost.ActionEvent actionEvent) {
        super(0);
        this.owner = actionHost;
        this.event = actionEvent;
    }

    @Override
    public final Object invoke() {
        // The event must be an EmoteAction; any other ActionEvent fails this cast.
        this.owner.onEvent.invoke(new EmoteEvent.OnEmoteClick(((ActionHost.EmoteAction) this.event).emote));
        return VoidResult.INSTANCE;
    }
}
