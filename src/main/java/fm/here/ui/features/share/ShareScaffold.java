/*
 * A composable two-argument lambda, taking a composer and change flags, that renders a
 * SheetScaffold bound to scaffoldState. ShareSheetContent supplies the sheet's content, and the
 * HereNavigator is only passed through to it.
 */
package fm.here.ui.features.share;

import app.core.ComposableLambdas;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.core.HereNavigator;
import app.core.LambdaBase;
import app.core.SheetScaffoldKt;
import app.core.SheetScaffoldState;
import kotlin.Unit;

public final class ShareScaffold extends LambdaBase implements Function2 {
    public final SheetScaffoldState scaffoldState;
    public final HereNavigator sheetState;

    public ShareScaffold(SheetScaffoldState scaffoldState, HereNavigator sheetState) {
        super(2);
        this.scaffoldState = scaffoldState;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // The scaffold is skipped when the flags masked with 0xb equal 2 and the composer allows
        // skipping; otherwise it is composed with its content keyed -1641284503.
        if ((((Number) o1).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SheetScaffoldKt.SheetScaffold(scaffoldState, null, ComposableLambdas.composableLambda(-1641284503, composer, new ShareSheetContent(sheetState)), composer, 384, 2);
        }
        return Unit.INSTANCE;
    }
}
