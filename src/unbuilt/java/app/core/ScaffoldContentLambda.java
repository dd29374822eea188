/*
 * Composable two-argument lambda that draws a TopBar from the captured modifier and
 * RoomScreenState. When the change flags allow and the composer is skipping, it skips its group.
 * Otherwise it passes title, navigation and actions lambdas built from the state, each under a
 * fixed key, with a background painter and content color from AppColors.
 */
package app.core;

public final class ScaffoldContentLambda extends Lambda implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final RoomScreenState state;

    public ScaffoldContentLambda(androidx.compose.ui.d dVar, RoomScreenState roomScreenState) {
        super(2);
        this.modifier = dVar;
        this.state = roomScreenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags & 11 equal to 2 lets a skipping composer reuse the earlier output through
        // skipToGroupEnd.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorPainter painter = new ColorPainter(AppColors.backgroundColor);
            long contentColor = AppColors.contentColor;
            TopBarKt.TopBar(ComposableLambdas.composableLambda(-1605211241, composer, new TopBarTitleLambda(state)), this.modifier, null, ComposableLambdas.composableLambda(1510759220, composer, new TopBarNavigationLambda(state)), painter, 0.0f, contentColor, null, ComposableLambdas.composableLambda(-454235505, composer, new TopBarActionsLambda(state)), composer, 100699142, 164);
        }
        return Unit.INSTANCE;
    }
}
