/*
 * Restart lambda that re-runs ChatAssetThumbnail with the arguments captured at construction each
 * time Compose invokes it with a Composer.
 */
package app.core;

import android.net.Uri;

import androidx.compose.ui.Modifier;

public final class AsyncImageContent extends LambdaBase implements Function2 {
    /**
     * This mask is passed on by invoke with bit 1 ORed in before it goes through
     * updateChangedFlags; $default is passed through unchanged.
     */
    public final int $changed;
    public final int $default;
    public final Uri $fieldPath$key;
    public final Modifier $modifier;
    public final boolean areContentTypesEqual;
    public final Color2 $color;
    public final ResultSupplier<Unit> onClick;

    public AsyncImageContent(final Uri fieldPath$key, final boolean areContentTypesEqual, final ResultSupplier<Unit> onClick, final Modifier modifier, final Color2 color, final int changed, final int default1) {
        super(2);
        this.$fieldPath$key = fieldPath$key;
        this.areContentTypesEqual = areContentTypesEqual;
        this.onClick = onClick;
        this.$modifier = modifier;
        this.$color = color;
        this.$changed = changed;
        this.$default = default1;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Number)o2).intValue();
        final int changed = this.$changed;
        // Arguments keep the positional order ChatAssetThumbnail expects: uri, flag, click
        // handler, modifier, color, composer, then the two masks.
        ChatInputBarDraftFieldKt.ChatAssetThumbnail(this.$fieldPath$key, this.areContentTypesEqual, this.onClick, this.$modifier, this.$color, (Composer)o, StateFlowFactory.updateChangedFlags(changed | 0x1), this.$default);
        return Unit.INSTANCE;
    }
}
