/*
 * Holds the observable connection state of a Janus session, together with the WebRTC bridge,
 * permission state and RTC configuration it was built with. The state lives in a MutableStateFlow
 * that starts at Idle. ConnectionState has five implementations: Connected carries a session id,
 * Error carries the cause, and Disconnected, Idle and Reconnecting are stateless. A state flow
 * drops a new value that equals the current one, so the equals methods below decide which updates
 * observers actually see.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class JanusConnection {
    public final MutableStateFlow connectionState;
    public final JanusWebRtcBridge scope;
    public final PermissionState settings;
    public final RtcConfig session;

    /**
     * Each stateless state has a shared instance, an equals that matches any object of the same
     * class, and a fixed hashCode, so a separately created instance still compares equal.
     */
    public interface ConnectionState {
        final class Connected implements ConnectionState {
            /**
             * Compared with LongHelper.areEqual, hashed with LongHelper.hash and printed with
             * SessionId2.format, so two Connected values with the same id are equal.
             */
            public final long janusSessionId;

            public Connected(long janusSessionId) {
                this.janusSessionId = janusSessionId;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Connected)) {
                    return false;
                }
                long otherId = ((Connected) obj).janusSessionId;
                SessionId2.Companion companion = SessionId2.Companion;
                if (!LongHelper.areEqual(this.janusSessionId, otherId)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                SessionId2.Companion companion = SessionId2.Companion;
                return LongHelper.hash(this.janusSessionId);
            }

            @Override
            public final String toString() {
                // Prints as Connected(janusSessionId=...), with the id in the form
                // SessionId2.format gives it.
                String description = SessionId2.format(this.janusSessionId);
                return StringSizeUtils.concat3("Connected(janusSessionId=", description, ")");
            }
        }

        final class Disconnected implements ConnectionState {
            public static final Disconnected instance = new Disconnected();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof Disconnected;
            }

            @Override
            public final int hashCode() {
                return -1100897359;
            }

            @Override
            public final String toString() {
                return "Disconnected";
            }
        }

        final class Error implements ConnectionState {
            /**
             * Must be non-null, as the constructor checks. Two Error states are equal only when
             * Intrinsics.areEqual holds for their throwables. That falls to Throwable.equals,
             * which is identity unless a subclass overrides it, so re-emitting the same exception
             * object counts as no change.
             */
            public final Throwable throwable;

            public Error(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                this.throwable = throwable;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Error) || !Intrinsics.areEqual(this.throwable, ((Error) obj).throwable)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return this.throwable.hashCode();
            }

            @Override
            public final String toString() {
                return "Error(throwable=" + this.throwable + ")";
            }
        }

        final class Idle implements ConnectionState {
            public static final Idle instance = new Idle();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof Idle;
            }

            @Override
            public final int hashCode() {
                return -1940321462;
            }

            @Override
            public final String toString() {
                return "Idle";
            }
        }

        final class Reconnecting implements ConnectionState {
            public static final Reconnecting instance = new Reconnecting();

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof Reconnecting;
            }

            @Override
            public final int hashCode() {
                return 231906977;
            }

            @Override
            public final String toString() {
                return "Reconnecting";
            }
        }
    }

    public JanusConnection(RtcConfig rtcConfig, JanusWebRtcBridge scope, RendererRegistry rendererRegistry, PermissionState permissionState) {
        this.session = rtcConfig;
        this.scope = scope;
        this.settings = permissionState;
        // Every connection begins in Idle, so a collector of connectionState receives Idle first.
        this.connectionState = StateFlowFactory.create(ConnectionState.Idle.instance);
    }
}
