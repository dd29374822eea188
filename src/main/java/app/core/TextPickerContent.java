/*
 * Two-argument composable content that draws the text picker icon. The tint is
 * StickerColors.Selected when mode is GifPickerState.TEXT and StickerColors.Unselected otherwise.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TextPickerContent extends Lambda implements Function2 {
    public final GifPickerState mode;

    public TextPickerContent(GifPickerState gifPickerState) {
        super(2);
        this.mode = gifPickerState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int intValue = ((Number) changedObject).intValue();
        // Drawing runs unless the flags masked with 11 equal 2 and the composer allows skipping;
        // in that case the group is skipped unchanged.
        if ((intValue & 11) != 2 || !composer.getSkipping()) {
            Painter icon = yy1.e(composer, 1065930562, fm.here.android.R.drawable.ic_text_picker, composer);
            d36.a(icon, null, null, this.mode == GifPickerState.TEXT ? StickerColors.Selected : StickerColors.Unselected, composer, 56, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
