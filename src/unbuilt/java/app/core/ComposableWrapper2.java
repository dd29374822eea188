/*
 * Stores the arguments of one ButtonLayouts.CenteredButtonRow call so the call can be made again.
 * invoke receives a Composer and an int, reads the int without using it, and calls
 * CenteredButtonRow with the stored padding, modifier, header, footer and content.
 */
package app.core;

public final class ComposableWrapper2 extends Lambda implements Function2 {
    public final int changed;
    public final TripleFunction<ContentScope, Composer, Integer, Unit> content;
    public final int defaults;
    public final Function2<Composer, Integer, Unit> footer;
    public final Function2<Composer, Integer, Unit> header;
    public final androidx.compose.ui.d modifier;
    public final PaddingValues state;

    public ComposableWrapper2(int i, int i2, PaddingValues paddingValues, androidx.compose.ui.d modifier, Function2 function2, Function2 function22, TripleFunction tripleFunction) {
        super(2);
        this.state = paddingValues;
        this.header = function2;
        this.footer = function22;
        this.modifier = modifier;
        this.content = tripleFunction;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        PaddingValues paddingValues = this.state;
        Function2<Composer, Integer, Unit> function2 = this.header;
        Function2<Composer, Integer, Unit> function22 = this.footer;
        androidx.compose.ui.d modifier = this.modifier;
        TripleFunction<ContentScope, Composer, Integer, Unit> tripleFunction = this.content;
        // changed is ORed with 1 and passed through ComposeUtils.updateChangedFlags, while
        // defaults goes through as stored. The argument order differs from the constructor: flags,
        // padding, composer, modifier, header, footer, content.
        ButtonLayouts.CenteredButtonRow(ComposeUtils.updateChangedFlags(this.changed | 1), this.defaults, paddingValues, (Composer) obj, modifier, function2, function22, tripleFunction);
        return Unit.a;
    }
}
