/*
 * A composable lambda that shows the localized locked_by_admin string as text.
 */
package app.core;

public final class LockedByAdminLambda extends LambdaBase implements Function2 {
    public static final LockedByAdminLambda INSTANCE = new LockedByAdminLambda(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the changed bits masked by 11 equal 2 and the composer is skipping, the body is
        // skipped and the text stays as last composed.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextComposable.text(ComposeUtils.stringResource(fm.here.android.R.string.locked_by_admin, composer), null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
        }
        return Unit.INSTANCE;
    }

    public LockedByAdminLambda(int i) {
        super(i);
    }
}
