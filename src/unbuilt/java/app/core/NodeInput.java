/*
 * Value class for SurfaceProcessorNode.In that pairs one surface edge with a list of output
 * configurations. The edge is required, and a null edge throws NullPointerException at
 * construction. equals accepts any SurfaceProcessorNode.In and compares through its getters, so it
 * can match another implementation holding the same edge and configs. hashCode and toString use
 * the same two fields.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class NodeInput extends SurfaceProcessorNode.In {
    public final List<SurfaceProcessorNode.OutConfig> outConfigs;
    public final SurfaceEdge surfaceEdge;

    public NodeInput(SurfaceEdge surfaceEdge, ArrayList list) {
        if (surfaceEdge == null) {
            throw new NullPointerException("Null surfaceEdge");
        }
        this.surfaceEdge = surfaceEdge;
        // The list reference is stored as given, so later changes to that list show up in
        // getOutConfigs, equals and hashCode.
        this.outConfigs = list;
    }

    @Override
    public final List<SurfaceProcessorNode.OutConfig> getOutConfigs() {
        return this.outConfigs;
    }

    @Override
    public final SurfaceEdge getSurfaceEdge() {
        return this.surfaceEdge;
    }

    @Override
    public final boolean equals(Object o) {
        boolean ret = true;
        if (o == this) {
            return true;
        }
        if (o instanceof SurfaceProcessorNode.In) {
            SurfaceProcessorNode.In other = (SurfaceProcessorNode.In) o;
            SurfaceEdge otherS = other.getSurfaceEdge();
            if (!this.surfaceEdge.equals(otherS) || !this.outConfigs.equals(other.getOutConfigs())) {
                ret = false;
            }
            return ret;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int h = this.surfaceEdge.hashCode();
        // Mixes both hashes with the constant 1000003: first (edgeHash ^ 1000003) * 1000003, then
        // XOR with the list hash.
        return ((h ^ 1000003) * 1000003) ^ this.outConfigs.hashCode();
    }

    @Override
    public final String toString() {
        String surfaceEdgeText = String.valueOf(this.surfaceEdge);
        String valueOf = String.valueOf(this.outConfigs);
        StringBuilder sb = new StringBuilder(surfaceEdgeText.length() + "In{surfaceEdge=".length() + ", outConfigs=".length() + valueOf.length() + "}".length());
        sb.append("In{surfaceEdge=");
        sb.append(surfaceEdgeText);
        sb.append(", outConfigs=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
