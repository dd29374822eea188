/*
 * Sets a cross-axis alignment on layout parent data. applyTo reuses the incoming object if it is a
 * Line3 and otherwise creates Line3(0), then stores a CrossAlignment built from the current
 * alignment.
 */
package app.core;

import app.core.n13;

public final class AlignmentModifierNode extends androidx.compose.ui.d.c implements Transformer3 {
    public LayoutAlignment.Axis alignment;

    @Override
    public final Object applyTo(n13 density, Object obj) {
        Line3 parentData = obj instanceof Line3 ? (Line3) obj : null;
        if (parentData == null) {
            parentData = new Line3(0);
        }
        LayoutAlignment.Axis axis = this.alignment;
        int i = CrossAlignment.KIND;
        parentData.crossAlignment = new CrossAlignment.FromAxis(axis);
        return parentData;
    }
}
