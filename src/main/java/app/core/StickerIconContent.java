/*
 * Icon content for the sticker picker: it loads the painter for ic_sticker_picker and passes it to
 * d36.a with StickerColors.Selected when the stored state is STICKER and StickerColors.Unselected
 * otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class StickerIconContent extends Lambda implements Function2 {
    public final GifPickerState stickerType;

    public StickerIconContent(GifPickerState stickerType) {
        super(2);
        this.stickerType = stickerType;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        // Drawing is skipped only when the change mask reads 2 under mask 11 and the composer is
        // skipping.
        if ((((Number) object2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Painter painter = yy1.e($composer, -750756888, fm.here.android.R.drawable.ic_sticker_picker, $composer);
            GifPickerState sticker = GifPickerState.STICKER;
            d36.a(painter, null, null, this.stickerType == sticker ? StickerColors.Selected : StickerColors.Unselected, $composer, 56, 4);
        }
        return Unit.INSTANCE;
    }
}
