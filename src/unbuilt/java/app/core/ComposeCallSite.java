/*
 * Compose restart lambda that calls ComposeContent.render again with the captured modifier,
 * content, enabled flag and flags whenever the composer invokes it with a composer and a changed
 * value.
 */
package app.core;

public final class ComposeCallSite extends Lambda implements Function2 {
    public final Function0<Unit> content;
    public final androidx.compose.ui.d modifier;
    public final boolean enabled;
    public final int changed;
    public final int flags;

    public ComposeCallSite(
            int changed,
            int flags,
            androidx.compose.ui.d modifier,
            Function0<Unit> content,
            boolean enabled
    ) {
        super(2);
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.flags = flags;
    }

    public final Object invoke(Object composer, Object changedValue) {
        Composer value = (Composer) composer;
        int switchValue = ((Number) changedValue).intValue();

        Function0<Unit> content = this.content;
        androidx.compose.ui.d modifier = this.modifier;
        boolean enabled = this.enabled;
        // The changed value passed to invoke is ignored; instead the captured one, with bit 0
        // forced on, goes through qkf.L.
        int changed = qkf.L(this.changed | 1);
        int flags = this.flags;
        ComposeContent.render(changed, flags, value, modifier, content, enabled);
        return Unit.INSTANCE;
    }
}
