/*
 * Lazy-list item content that shows the settings sign-out row. Each composition looks up the
 * localized title and reuses a remembered click action built around the signing-out state. It
 * paints a logout vector icon that is built once and kept in LogoutIcon.cache for later use. When
 * Compose reports nothing changed and allows skipping, the whole body is skipped.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignOutItem extends Lambda implements ComposableTriple {
    /**
     * Signing-out flag shared with the click action; the row itself never reads it.
     */
    public final MutableState<Boolean> $signingOut;

    public SignOutItem(MutableState<Boolean> mutableState) {
        // Arity three: item scope, composer and change flags.
        super(3);
        this.$signingOut = mutableState;
    }

    @Override
    public final Object apply(Object item, Object composer, Object flags) {
        LazyItemScope item2 = (LazyItemScope) item;
        Composer composer2 = (Composer) composer;
        int changed = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(item2, "$this$item");
        // The flag test and getSkipping together decide whether to skip; skipToGroupEnd then
        // leaves the previous output in place.
        if ((changed & 81) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            String title = StringResources_androidKt.stringResource(fm.here.android.R.string.settings_sign_out, composer2, 0);
            // The group key keeps the remembered slot stable, so SignOutAction is created on the
            // first composition only, and the same click action holding the same state is reused
            // afterwards.
            composer2.startReplaceableGroup(-1444627908);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new SignOutAction(this.$signingOut);
                composer2.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            composer2.endReplaceableGroup();
            composer2.startReplaceableGroup(1526142146);
            ImageVector icon = LogoutIcon.cache;
            // Once the icon is built, later compositions use the cached vector directly.
            if (icon == null) {
                ImageVector.Builder builder = VectorIcons.builder("Filled.Logout", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorKt.getDefaultFillType();
                SolidColor fill = VectorIcons.solid(VectorIcons.BLACK);
                // Two closed subpaths on a 24 by 24 viewport, filled with solid black using the
                // default fill type.
                PathBuilder path = new PathBuilder();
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
                VectorIcons.addPath(builder, path.getNodes(), fill);
                icon = builder.build();
                LogoutIcon.cache = icon;
            }
            VectorPainter painter = ActionRowDefaults.rememberPainter(icon, composer2);
            composer2.endReplaceableGroup();
            // The resolved title, click action and painter go to the shared action row.
            ActionRowKt.ActionRow(title, onClick, painter, null, false, null, composer2, 560, 56);
        }
        return Unit.INSTANCE;
    }
}
