/*
 * Immutable pair of a user agent and a list of used dates. Equality and hashing are based on both
 * values and accept any HeartBeatInfo through its getters.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResult extends HeartBeatInfo {
    public final String userAgent;
    public final List<String> usedDates;

    public HeartBeatResult(String userAgent, ArrayList<String> usedDates) {
        // Only the user agent is null-checked; the constructor fails fast with a named
        // NullPointerException.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public List<String> getUsedDates() {
        return this.usedDates;
    }

    @Override
    public String getUserAgent() {
        return this.userAgent;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any HeartBeatInfo can be equal to this object, and comparison goes through its getters,
        // not through the fields of this class.
        if (!(obj instanceof HeartBeatInfo)) {
            return false;
        }
        HeartBeatInfo other = (HeartBeatInfo) obj;
        if (!this.userAgent.equals(other.getUserAgent()) || !this.usedDates.equals(other.getUsedDates())) {
            return false;
        }
        return true;
    }

	@Override
    public int hashCode() {
        // Both hashes are mixed with the odd constant 1000003, and int overflow simply wraps. The
        // formula stays consistent with equals because it uses the same two values.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

	@Override
    public String toString() {
        String str = this.userAgent;
        String valueOf = String.valueOf(this.usedDates);
        // The capacity covers both values plus room for the fixed labels, so the builder normally
        // never needs to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + str.length() + 47);
        sb.append("HeartBeatResult{userAgent=");
        sb.append(str);
        sb.append(", usedDates=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }
}
