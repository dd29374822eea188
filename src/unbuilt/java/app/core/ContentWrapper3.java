/*
 * Two-argument function that forwards both stored functions, the Composer argument and an adjusted
 * change value to l8c.d.
 */
package app.core;

public final class ContentWrapper3 extends LambdaBase implements Function2 {

    public final Function2 first;
    public final Function2 second;
    public final int changed;

    public ContentWrapper3(Function2 function2, Function2 function22, int n) {
        super(2);
        this.first = function2;
        this.second = function22;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The low bit is set before ComposeUtils.L, so a changed value of 6 enters as 7; obj2 is
        // ignored.
        int i = ComposeUtils.L(changed | 1);
        l8c.d(first, second, (Composer) obj, i);
        return Unit.a;
    }
}
