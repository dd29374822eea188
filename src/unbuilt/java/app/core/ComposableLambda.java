/*
 * Two-argument callback that passes its captured state, dismiss callback and content, with the
 * composer it receives, on to ComposeSurfaceKt.SideAlignedContent, then returns vqd.a.
 */
package app.core;

import app.core.g17;
import app.core.h45;
import app.core.p22;
import app.core.qkf;
import app.core.vqd;
import app.core.x45;

public final class ComposableLambda extends g17 implements x45 {
    public final ComposeState state;
    public final h45<vqd> onDismissed;
    public final x45<p22, Integer, vqd> content;
    public final int flags;

    public ComposableLambda(ComposeState state, h45<vqd> onDismissed, x45<? super p22, ? super Integer, vqd> content, int flags) {
        super(2);
        this.state = state;
        this.onDismissed = onDismissed;
        this.content = (x45<p22, Integer, vqd>) content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        p22 composer = (p22) o;
        ((Number)o1).intValue();
        // The flags passed on come from the captured field with the lowest bit set before qkf.L is
        // applied; for example, flags 4 becomes 5 ahead of that call.
        int updatedFlags = qkf.L(flags | 1);
        ComposeState currentState = this.state;
        h45<vqd> currentOnDismissed = onDismissed;
        x45<p22, Integer, vqd> currentContent = content;
        ComposeSurfaceKt.SideAlignedContent(currentState, currentOnDismissed, currentContent, composer, updatedFlags);
        return vqd.a;
    }
}
