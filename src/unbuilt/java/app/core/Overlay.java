/*
 * Immutable value pairing a largest batch id with a mutation, with equality defined against any
 * OverlayBase by comparing those two values.
 */
package app.core;

public final class Overlay extends OverlayBase {

    public final int largestBatchId;


    public final Mutation mutation;

    public Overlay(int largestBatchId, Mutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    @Override
    public final int getLargestBatchId() {
        return largestBatchId;
    }

    @Override
    public final Mutation getMutation() {
        return mutation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OverlayBase with the same batch id and an equal mutation compares equal, not only an
        // Overlay, since the other side is read through its getters.
        if (obj instanceof OverlayBase) {
            OverlayBase overlayBase = (OverlayBase) obj;
            if (this.largestBatchId != overlayBase.getLargestBatchId() || !this.mutation.equals(overlayBase.getMutation())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the batch id as (id ^ 1000003) * 1000003, wrapping on int overflow, then XORs in
        // the mutation's hash, so two equal Overlays hash alike; a null mutation throws here and
        // in equals.
        return ((this.largestBatchId ^ 1000003) * 1000003) ^ this.mutation.hashCode();
    }

    @Override
    public final String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
