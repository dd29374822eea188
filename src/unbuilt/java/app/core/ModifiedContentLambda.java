/*
 * Recomposition callback that redraws the search content. When invoked with a Composer, it renders
 * SearchComposable again with the captured content, modifier and flags.
 */
package app.core;

public final class ModifiedContentLambda extends LambdaBase implements Function2 {
    public final SearchState3 content;
    public final int changed;
    public final androidx.compose.ui.d modifier;
    public final int changedFlags;

    public ModifiedContentLambda(SearchState3 content, androidx.compose.ui.d modifier, int changed, int changedFlags) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The lowest bit is ORed into the captured changed flags before they pass through
        // updateChangedFlags; changedFlags goes through untouched.
        int changedValue = ComposeUtils.updateChangedFlags(this.changed | 1);
        SearchComposable.render(this.content, this.modifier, composer, changedValue, this.changedFlags);
        return Unit.INSTANCE;
    }
}
