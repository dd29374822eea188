/*
 * Immutable value made of a format edge and two integer formats, exposed through ConfigBase's
 * getters. Equality and the hash follow the multiply-and-xor pattern with 1000003.
 */
package app.core;

public final class InputEdgeConfig extends ProcessingStage.ConfigBase {
    public final Edge<ProcessingStage.Format> edge;
    public final int inputFormat;
    public final int outputFormat;

    public InputEdgeConfig(Edge<ProcessingStage.Format> edge, int inputFormat, int outputFormat) {
        this.edge = edge;
        this.inputFormat = inputFormat;
        this.outputFormat = outputFormat;
    }

    @Override
    public final Edge<ProcessingStage.Format> getEdge() {
        return this.edge;
    }

    @Override
    public final int getInputFormat() {
        return this.inputFormat;
    }

    @Override
    public final int getOutputFormat() {
        return this.outputFormat;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality is checked against the base type, so another ConfigBase subclass with the same
        // edge and formats is equal to this one. The edge must not be null, because it is
        // dereferenced here and in hashCode.
        if (obj instanceof ProcessingStage.ConfigBase) {
            ProcessingStage.ConfigBase other = (ProcessingStage.ConfigBase) obj;
            return this.edge.equals(other.getEdge()) && this.inputFormat == other.getInputFormat() && this.outputFormat == other.getOutputFormat();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The expression expands to ((h ^ 1000003) * 1000003 ^ inputFormat) * 1000003 ^
        // outputFormat, where h is the edge's hash. Integer overflow wraps silently.
        return ((((this.edge.hashCode() ^ 1000003) * 1000003) ^ this.inputFormat) * 1000003) ^ this.outputFormat;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("In{edge=");
        sb.append(this.edge);
        sb.append(", inputFormat=");
        sb.append(this.inputFormat);
        sb.append(", outputFormat=");
        return TextBuilders.finish(sb, this.outputFormat, "}");
    }
}
