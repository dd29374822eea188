/*
 * Recomposition lambda that calls ProfileContent.render again with the state, modifier and default
 * flags captured at construction and with the composer passed as its first argument. The second,
 * integer argument is unboxed and discarded.
 */
package app.core;

public final class ProfileContentRenderer extends g17 implements x45 {
    public final ChatState4.LoadedState state;
    public final androidx.compose.ui.d modifier;
    public final int changed;
    public final int defaultFlags;

    public ProfileContentRenderer(ChatState4.LoadedState loadedState, androidx.compose.ui.d modifier, int changed, int defaultFlags) {
        super(2);
        this.state = loadedState;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // changed | 1 forces the lowest bit on before qkf.L; for example, 6 becomes 7.
        ProfileContent.render(this.state, this.modifier, (p22) obj, qkf.L(this.changed | 1), this.defaultFlags);
        return vqd.a;
    }
}
