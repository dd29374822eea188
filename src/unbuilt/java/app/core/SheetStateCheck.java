/*
 * Supplier that asks the sheet state's confirmChange whether SearchResultItem.Hidden is allowed.
 * Only if that returns true does it pass an h88 for the sheet to BuildersKt.Q with the scope.
 */
package app.core;

public final class SheetStateCheck extends LambdaBase implements ResultSupplier {
    public final SheetState sheetState;
    public final CoroutineContextHolder scope;

    public SheetStateCheck(SheetState sheetState, CoroutineContextHolder scope) {
        super(0);
        this.sheetState = sheetState;
        this.scope = scope;
    }

    @Override
    public final Object compute() {
        final SheetState sheetState;
        sheetState = this.sheetState;
        if (((Boolean) sheetState.confirmChange.invoke(SearchResultItem.Hidden)).booleanValue())
            BuildersKt.Q(this.scope, null, null, new h88(sheetState, null), 3);
        // Returns true whether or not the change was confirmed.
        return true;
    }
}
