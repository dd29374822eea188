/*
 * Sends the edited mood back to whoever opened the edit-mood sheet when the effect holding this
 * object is disposed. It reads the current text, type and detail states at disposal time. A blank
 * text yields a result with no mood. Otherwise it builds a Mood from the trimmed text and a theme
 * made from the type and detail values. The result is then passed to the handler together with the
 * sheet screen.
 */
package app.core;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.text.StringsKt;

import fm.here.ui.features.profile.EditMoodSheet;

public final class EditMoodDisposable implements DisposableEffectResult {
    public final SheetResultHandler router;
    public final MoodSheetContent sheetHolder;
    public final MutableState textState;
    public final MutableState typeState;
    public final MutableState detailState;

    public EditMoodDisposable(SheetResultHandler router, MoodSheetContent sheetHolder, MutableState textHolder, MutableState typeHolder, MutableState detailHolder) {
        this.router = router;
        this.sheetHolder = sheetHolder;
        this.textState = textHolder;
        this.typeState = typeHolder;
        this.detailState = detailHolder;
    }

    @Override
    public final void dispose() {
        SheetResultHandler router = this.router;
        EditMoodSheet sheet = this.sheetHolder.screen;
        State textState = this.textState;
        String text = (String) textState.getValue();
        // The check runs on the untrimmed text; whitespace-only input counts as blank, so the
        // trimmed text in the other branch has at least one character.
        boolean noMood = StringsKt.isBlank(text);
        EditMoodSheet.MoodResult result;
        if (noMood) {
            result = new EditMoodSheet.MoodResult(null);
        } else {
            // Surrounding whitespace is removed, for example "  calm " becomes "calm".
            String moodText = StringsKt.trim((CharSequence) textState.getValue()).toString();
            Object typeObj = this.typeState.getValue();
            Object detailObj = this.detailState.getValue();
            // The type state must hold a Mood.Theme.Colors and the detail state a String, or these
            // casts fail.
            Mood.Theme theme = new Mood.Theme((Mood.Theme.Colors)typeObj, (String) detailObj);
            EditMoodSheet.MoodResult result2 = new EditMoodSheet.MoodResult(new Mood(moodText, theme));
            result = result2;
        }
        router.onResult(sheet, result);
    }
}
