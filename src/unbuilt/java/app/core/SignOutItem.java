package app.core;

/**
 * Renders the sign-out row in a settings list as a composable item lambda with three arguments.
 */
public final class SignOutItem extends Lambda implements ComposableTriple {
    public final MutableStateHolder<Boolean> $signingOut;

    public SignOutItem(MutableStateHolder<Boolean> mutableState) {
        super(3);
        this.$signingOut = mutableState;
    }

    @Override
    public final Object apply(Object item, Object composer, Object flags) {
        ListItemScope item2 = (ListItemScope) item;
        Composer composer2 = (Composer) composer;
        int changed = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(item2, "$this$item");
        // The body is skipped only when the composer is skipping and the change flags show nothing
        // relevant changed.
        if ((changed & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String title = StringResourcesKt.stringResource(fm.here.android.R.string.settings_sign_out, composer2);
            // Every start of a replaceable group must be matched by an end in the same order, or
            // composition groups become unbalanced.
            composer2.startReplaceableGroup(-1444627908);
            Object remembered = composer2.rememberedValue();
            // The click action is created once per composition slot and reused afterwards. This
            // keeps the onClick instance stable across recompositions while sharing the same
            // signing-out state.
            if (remembered == Composer.Companion.Empty) {
                remembered = new SignOutAction(this.$signingOut);
                composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(1526142146);
            VectorIcon icon = LogoutIcon.cache;
            // The logout vector is built on first use and then cached in a static field for the
            // process. Later compositions reuse it and skip rebuilding the path.
            if (icon == null) {
                VectorIcon.Builder builder = new VectorIcon.Builder("Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.DEFAULT_FILL_TYPE;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                IconPathBuilder path = new IconPathBuilder();
                // The first sub-path is the arrow and the second is the door frame, both drawn on
                // a 24 by 24 viewport.
                path.moveTo(17.0F, 7.0F);
                path.lineToRelative(-1.41F, 1.41F);
                path.lineTo(18.17F, 11.0F);
                path.horizontalLineTo(8.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(10.17F);
                path.lineToRelative(-2.58F, 2.58F);
                path.lineTo(17.0F, 17.0F);
                path.lineToRelative(5.0F, -5.0F);
                path.close();
                path.moveTo(4.0F, 5.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineTo(3.0F);
                path.horizontalLineTo(4.0F);
                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.verticalLineToRelative(14.0F);
                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineTo(4.0F);
                path.verticalLineTo(5.0F);
                path.close();
                VectorIcon.Builder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                LogoutIcon.cache = icon;
            }
            VectorIconPainter painter = IconPainters.rememberPainter(icon, composer2);
            composer2.endReplaceableGroup();
            ActionRowsKt.ActionRow(title, onClick, painter, null, false, null, composer2, 560, 56);
        }
        return Unit.INSTANCE;
    }
}
