/*
 * A two-argument function object that stores the arguments of one GroupActionButton call. Each
 * time it is invoked with a Composer, it calls GroupHubScreenKt.GroupActionButton again with those
 * stored values and returns Unit.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent extends LambdaBase implements Function2 {
    public final Painter state;
    public final String title;
    public final h45<Unit> content;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    /**
     * The first two ints become flags and changed; every other argument maps one-to-one onto a
     * stored field.
     */
    public ToolbarContent(int i, int i2, Modifier modifier, Painter state, String title, h45 supplier, boolean enabled) {
        super(2);
        this.state = state;
        this.title = title;
        this.content = supplier;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // flags always goes in with its lowest bit set, so 6 becomes 7 and 7 stays 7, before
        // ComposeUtils.L; changed is passed as stored.
        GroupHubScreenKt.GroupActionButton(ComposeUtils.L(this.flags | 1), this.changed, composer, this.modifier, this.state, this.title, this.content, this.enabled);
        return Unit.INSTANCE;
    }
}
