/*
 * List item that draws a fixed text string, skipping work when the composer allows. The text is
 * captured at construction, so showing different text needs a new instance.
 */
package fm.here.ui.features.chats.chat;

import app.core.Composer;
import app.core.Intrinsics;
import app.core.ItemScope;
import app.core.Lambda;
import app.core.TextComposable;
import app.core.TripleFunction;
import app.core.Unit;

public final class TextItemComposable extends Lambda implements TripleFunction {
    public final String text;

    public TextItemComposable(String str) {
        super(3);
        this.text = str;
    }

    @Override // app.core.TripleFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        ItemScope item = (ItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Skip recomposition when the inputs are unchanged
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(item) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // fillMaxWidth(1.0f) asks for the full width of the item; a smaller fraction would
            // leave the text narrower than the list.
            TextComposable.content(this.text, item.fillMaxWidth(1.0f), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
