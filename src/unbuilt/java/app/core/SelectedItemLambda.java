/*
 * Yields null while enabledState is false; otherwise it yields the permissions holder's secondary
 * or primary entry, chosen by screen.useSecondary. A null enabled value throws on unboxing.
 */
package app.core;

public final class SelectedItemLambda extends LambdaBase implements ResultSupplier {
    public final SelectionOwner owner;
    public final ng8<Boolean> enabledState;
    public SelectedItemLambda(SelectionOwner selectedApplication, ng8<Boolean> mutableState) {
        super(0);
        this.owner = selectedApplication;
        this.enabledState = mutableState;
    }
    @Override
    public final Object compute() {
        return ((Boolean) this.enabledState.getValue()) != false ? this.owner.screen.useSecondary ? this.owner.permissionsHolder.secondary : this.owner.permissionsHolder.primary : null;
    }
}
