/*
 * Result callback that ignores the token holder it receives and asks the wrapped presenter to
 * refresh on every event.
 */
package app.core;

public final class PresenterCallback implements ResultCallback {
    public final Presenter mPresenter;

    public PresenterCallback(Presenter presenter) {
        this.mPresenter = presenter;
    }

    @Override
    public final void onEvent(TokenHolder tokenHolder) {
        this.mPresenter.refresh();
    }
}
