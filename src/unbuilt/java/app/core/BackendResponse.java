/*
 * Immutable value pairing a backend Status with a wait in milliseconds before the next request.
 * Equality and hashing cover both fields.
 */
package app.core;

public final class BackendResponse extends BackendResponseBase {
    public final Status status;
    public final long nextRequestWaitMillis;

    public BackendResponse(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("BackendResponse{status=").append(status)
                .append(", nextRequestWaitMillis="), nextRequestWaitMillis, "}");
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof BackendResponseBase) {
            BackendResponseBase that = (BackendResponseBase) object;
            // Any BackendResponseBase with an equal status and the same wait counts as equal,
            // because the other side is read only through its getters. A null status here throws.
            return this.status.equals(that.getStatus()) && this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= status.hashCode();
        h *= 1000003;
        long v = this.nextRequestWaitMillis;
        // XOR folds the high 32 bits into the low ones, and the cast keeps the low 32 bits. For
        // example, v = 2^32 + 5 contributes 1 ^ 5 = 4.
        return (int) (h ^ (v >>> 32 ^ v));
    }
}
