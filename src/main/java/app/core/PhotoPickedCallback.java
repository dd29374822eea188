package app.core;

import android.net.Uri;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Hands a picked, non-null photo URI to the handler together with the sheet, then resets the navigator value.
public final class PhotoPickedCallback extends Lambda implements Function1 {
    public final SheetResultHandler picker;
    public final PhotoPickerContent sheetState;

    public PhotoPickedCallback(SheetResultHandler picker, PhotoPickerContent sheetState) {
        super(1);
        this.picker = picker;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke(Object o) {
        Uri uri = (Uri) o;
        // A null URI does nothing: the handler is not called and the navigator keeps its value.
        if (uri != null) {
            PhotoPickerSheet sheet = sheetState.screen;
            picker.onResult(sheet, uri);
            // Cleared only after the handler has run with the sheet.
            sheetState.navigator.pop(null);
        }
        return Unit.INSTANCE;
    }
}
