/*
 * Value holding an installation token string with its expiration and creation timestamps, exposed
 * through the TokenResult getters. Equality is checked against any TokenResult, not only this
 * class, by comparing all three values through the other object's getters.
 */
package app.core;

public final class InstallationTokenValue extends TokenResult {
    /**
     * Must not be null, since equals and hashCode both call methods on it.
     */
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public InstallationTokenValue(String str, long expirationTimestamp, long creationTimestamp) {
        this.token = str;
        this.tokenExpirationTimestamp = expirationTimestamp;
        this.tokenCreationTimestamp = creationTimestamp;
    }

    @Override
    public final String getToken() {
        return this.token;
    }

    @Override
    public final long getTokenCreationTimestamp() {
        return this.tokenCreationTimestamp;
    }

    @Override
    public final long getTokenExpirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult other = (TokenResult) obj;
            if (this.token.equals(other.getToken()) && this.tokenExpirationTimestamp == other.getTokenExpirationTimestamp() && this.tokenCreationTimestamp == other.getTokenCreationTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields using the multiplier 1000003. Each long is first folded to an int
        // by XORing its high and low halves: an expiration of 1L << 32 folds to 1, and one of 5
        // folds to 5.
        int hash = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        int combined = (hash ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.tokenCreationTimestamp;
        return combined ^ ((int) (creation ^ (creation >>> 32)));
    }

    @Override
    public final String toString() {
        // Output reads InstallationTokenResult{token=..., tokenExpirationTimestamp=...,
        // tokenCreationTimestamp=...}; the last field and closing brace go through
        // StringBuilderUtils.appendAndClose, whose result is returned.
        StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", tokenCreationTimestamp=");
        return StringBuilderUtils.appendAndClose(sb, this.tokenCreationTimestamp, "}");
    }
}
