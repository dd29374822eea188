/*
 * A no-argument callback that, when run, sends NavEvent.GoToSettings to the onEvent handler of the
 * captured PromptActions.
 */
package app.core;

public final class DismissClickHandler extends Lambda implements Function0 {
    public final PromptActions actions;

    public DismissClickHandler(PromptActions promptActions) {
        super(0);
        this.actions = promptActions;
    }

    @Override
    public final Object d() {
        this.actions.onEvent.invoke(NavEvent.GoToSettings.INSTANCE);
        return Unit.a;
    }
}
