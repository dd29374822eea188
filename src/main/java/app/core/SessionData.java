/*
 * Abstract read-only session record exposing a code, state, token, payload and start, end and
 * expiry times; the nested Builder is empty.
 */
package app.core;

public abstract class SessionData {

    public abstract Integer getCode();

    public abstract long getStartTime();

    public abstract SessionState getState();

    public abstract byte[] getPayload();

    public abstract String getToken();

    public abstract long getExpiresAt();

    public abstract long getEndTime();

    public abstract static class Builder {}
}
