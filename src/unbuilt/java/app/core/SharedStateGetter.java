/*
 * Supplies the WebViewState held by the owner's state flow at the moment of each call.
 */
package app.core;

public final class SharedStateGetter extends Lambda implements Function0 {
    public final MediaPlayerState owner;

    public SharedStateGetter(MediaPlayerState mediaPlayerState) {
        super(0);
        this.owner = mediaPlayerState;
    }

    @Override
    public final Object invoke() {
        return (WebViewState) this.owner.webViewState.stateFlow.getValue();
    }
}
