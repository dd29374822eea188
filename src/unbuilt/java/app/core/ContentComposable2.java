/*
 * invoke takes the composer from its first argument, and reads the second as a Number and discards
 * it. It calls ContentComposable.content with the captured state, content, modifier and changed
 * values, passing flags through qkf.L with its lowest bit set, then returns vqd.a.
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.p22;
import app.core.q49;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

// Recomposition lambda that re-invokes the content composable with its captured arguments.
public final class ContentComposable2 extends g17 implements x45 {
    public final q49 state;
    public final h45<vqd> content;
    public final androidx.compose.ui.d modifier;
    public final int flags;
    public final int changed;

    public ContentComposable2(q49 state, h45<vqd> content, androidx.compose.ui.d modifier, int flags, int changed) {
        super(2);
        this.state = state;
        this.content = content;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p22 composer = (p22) obj;
        ((Number) obj2).intValue();
        ContentComposable.content(this.state, content, modifier, composer, qkf.L(flags | 1), changed);
        return vqd.a;
    }
}
