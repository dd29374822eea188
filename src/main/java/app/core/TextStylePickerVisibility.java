/*
 * Content lambda for an AnimatedVisibility block that shows the text style picker sheet with a
 * full-width modifier. The selection callback is kept in the composition, one
 * TextStyleChangeHandler per ChatState5, so the picker receives the same callback object across
 * recompositions until the state object changes.
 */
package app.core;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import fm.here.ui.features.textstylepicker.TextStylePickerSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextStylePickerVisibility extends LambdaBase implements TripleFunction {
    public final ChatState5 $state;

    public TextStylePickerVisibility(ChatState5 chatState5) {
        super(3);
        this.$state = chatState5;
    }

    @Override
    public final Object apply(Object scope, Object composerArg, Object changedFlags) {
        AnimatedVisibilityScope client = (AnimatedVisibilityScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changedFlags).intValue();
        // The receiver is the AnimatedVisibility scope this lambda runs in and must not be null.
        Intrinsics.checkNotNullParameter(client, "$this$AnimatedVisibility");
        Modifier modifier = androidx.compose.foundation.layout.h.d(Modifier.Companion, 1.0F);
        TextStylePickerSheet sheet = TextStylePickerSheet.INSTANCE;
        // The group key must stay stable across recompositions so that the remembered handler is
        // found in the same slot each time.
        composer.startReplaceableGroup(2125784976);
        ChatState5 state = this.$state;
        boolean changed = composer.changed(state);
        Object remembered = composer.rememberedValue();
        // A new handler is built on first composition, when the slot still holds the Empty
        // sentinel, or when the state differs from the one last compared. Otherwise the cached
        // handler is reused.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new TextStyleChangeHandler(state);
            composer.updateRememberedValue(remembered);
        }
        Function1 onStyleSelected = (Function1) remembered;
        composer.endReplaceableGroup();
        PickerSheets.INSTANCE.textStylePicker(sheet, onStyleSelected, modifier, null, composer, 384, 8);
        return Unit.INSTANCE;
    }
}
