/*
 * Two-argument composable callback that renders again through DecoratedContentRenderer.render. It
 * passes the stored modifier, content lambda and defaults flags together with the caller's
 * composer.
 */
package app.core;

import app.core.g17;
import app.core.p22;
import app.core.vqd;
import app.core.x45;

public final class DecoratedContentLambda extends g17 implements x45 {
    public final int changedBits;
    public final x45<p22, Integer, vqd> content;
    public final int changedBits2;
    public final androidx.compose.ui.d modifier;

    public DecoratedContentLambda(int changed, int defaults, androidx.compose.ui.d modifier, x45 content) {
        super(2);
        this.modifier = modifier;
        this.content = content;
        this.changedBits = changed;
        this.changedBits2 = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        p22 composer = (p22) p1;
        ((Number) p2).intValue();
        androidx.compose.ui.d modifier = this.modifier;
        x45<p22, Integer, vqd> content = this.content;
        // Bit 0 is set on the stored changed flags before ComposeUtils.refreshChangedFlags derives
        // the value handed to render; the second invoke argument does not affect it.
        int updatedChanged = ComposeUtils.refreshChangedFlags(this.changedBits | 1);
        DecoratedContentRenderer.render(updatedChanged, this.changedBits2, composer, modifier, content);
        return vqd.a;
    }
}
