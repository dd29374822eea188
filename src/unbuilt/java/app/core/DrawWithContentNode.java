/*
 * Modifier node whose draw step hands the draw scope to the onDraw callback; changes to the
 * measure result are ignored.
 */
package app.core;

import androidx.compose.ui.Modifier;

public final class DrawWithContentNode extends Modifier.Node implements DrawNode {
    public Function1<? super DrawContentScope, Unit> onDraw;

    /**
     * onDraw must be assigned before the first draw, otherwise this call throws.
     */
    @Override
    public final void draw(DrawContentScope cacheDrawScope) {
        DrawContentScope scope = cacheDrawScope;
        this.onDraw.invoke(scope);
    }

    @Override
    public final void onMeasureResultChanged() {
    }

    public DrawWithContentNode() {
        throw null;
    }

    public DrawWithContentNode(int i) {
    }
}
