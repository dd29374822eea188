/*
 * Callback that ignores its second argument and renders FlagContent from the first, passing
 * changed with its lowest bit set.
 */
package app.core;

public final class FlagCallback extends g17 implements x45 {
    public final int changed;

    public FlagCallback(int i) {
        super(2);
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p22 composer = (p22) obj;
        ((Number) obj2).intValue();
        FlagContent.render(composer, qkf.L(this.changed | 1));
        return vqd.a;
    }
}
