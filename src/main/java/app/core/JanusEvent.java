/*
 * Defines the events of a Janus session as small value types under one marker interface, so a
 * consumer can branch on the concrete class. Five of them carry no data and are used through a
 * shared INSTANCE. The rest each carry one payload: an exception, a session id, a Jsep or a list
 * of feeds. Equality, hash and text are written by hand for each type, so two events are equal
 * exactly when they have the same class and equal payloads.
 */
package app.core;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface JanusEvent {

    /**
     * Stateless event: equals accepts any instance of this class, not only INSTANCE, so a second
     * instance created elsewhere still compares equal.
     */
    public static final class CheckActiveFeeds implements JanusEvent {
        public static final CheckActiveFeeds INSTANCE = new CheckActiveFeeds();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof CheckActiveFeeds;
        }

        public final int hashCode() {
            // A fixed constant, the same for every instance, which keeps hashCode consistent with
            // the class-only equals.
            return -1739009580;
        }

        public final String toString() {
            return "CheckActiveFeeds";
        }
    }

    /**
     * Wraps a failure as an event; equality and hash follow the wrapped exception, so two errors
     * match only when that exception's own equals says so.
     */
    public static final class JanusError implements JanusEvent {
        public final Exception exception;

        /**
         * The parameter is a RuntimeException although the field is typed Exception, so only
         * unchecked exceptions can be wrapped through this constructor.
         */
        public JanusError(RuntimeException runtimeException) {
            this.exception = runtimeException;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof JanusError)) {
                return false;
            }
            // Intrinsics.areEqual is a null-safe equals: two null payloads are equal, and a null
            // compared with a non-null is not.
            return Intrinsics.areEqual(this.exception, ((JanusError) obj).exception);
        }

        public final int hashCode() {
            // Unlike equals, this dereferences the payload, so hashCode throws
            // NullPointerException if the exception is null.
            return this.exception.hashCode();
        }

        public final String toString() {
            return "JanusError(exception=" + this.exception + ')';
        }
    }

    public static final class PublisherConnected implements JanusEvent {
        /**
         * A raw long whose equality, hash and text go through LongHelper and SessionId2 rather
         * than the boxed Long methods.
         */
        public final long sessionId;

        public PublisherConnected(long j) {
            this.sessionId = j;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublisherConnected)) {
                return false;
            }
            return LongHelper.isEqual(this.sessionId, ((PublisherConnected) obj).sessionId);
        }

        public final int hashCode() {
            long j = this.sessionId;
            SessionId2.Companion companion = SessionId2.Companion;
            return LongHelper.hash(j);
        }

        public final String toString() {
            // The result has the shape PublisherConnected(sessionId=<id as SessionId2.format
            // renders it>).
            return StringSizeUtils.concat3("PublisherConnected(sessionId=", SessionId2.format(this.sessionId), ")");
        }
    }

    public static final class PublisherJoined implements JanusEvent {
        public static final PublisherJoined INSTANCE = new PublisherJoined();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof PublisherJoined;
        }

        public final int hashCode() {
            return -403215880;
        }

        public final String toString() {
            return "PublisherJoined";
        }
    }

    /**
     * Carries a Jsep for the publisher. ScreenPublisherJsep and SubscriberJsep have the same
     * shape, but because the classes differ, events with equal Jsep values and different types are
     * never equal.
     */
    public static final class PublisherJsep implements JanusEvent {
        public final Jsep jsep;

        public PublisherJsep(Jsep jsep) {
            this.jsep = jsep;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublisherJsep)) {
                return false;
            }
            return Intrinsics.areEqual(this.jsep, ((PublisherJsep) obj).jsep);
        }

        public final int hashCode() {
            // Same rule as in JanusError: equals tolerates a null Jsep, but this call needs a
            // non-null one.
            return this.jsep.hashCode();
        }

        public final String toString() {
            return "PublisherJsep(jsep=" + this.jsep + ')';
        }
    }

    public static final class ScreenPublisherConnected implements JanusEvent {
        public static final ScreenPublisherConnected INSTANCE = new ScreenPublisherConnected();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ScreenPublisherConnected;
        }

        public final int hashCode() {
            return 167164358;
        }

        public final String toString() {
            return "ScreenPublisherConnected";
        }
    }

    public static final class ScreenPublisherJoined implements JanusEvent {
        public static final ScreenPublisherJoined INSTANCE = new ScreenPublisherJoined();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof ScreenPublisherJoined;
        }

        public final int hashCode() {
            return -127581780;
        }

        public final String toString() {
            return "ScreenPublisherJoined";
        }
    }

    public static final class ScreenPublisherJsep implements JanusEvent {
        public final Jsep jsep;

        public ScreenPublisherJsep(Jsep jsep) {
            this.jsep = jsep;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ScreenPublisherJsep)) {
                return false;
            }
            return Intrinsics.areEqual(this.jsep, ((ScreenPublisherJsep) obj).jsep);
        }

        public final int hashCode() {
            return this.jsep.hashCode();
        }

        public final String toString() {
            return "ScreenPublisherJsep(jsep=" + this.jsep + ')';
        }
    }

    /**
     * Carries the current list of feeds; equality uses List.equals, so two updates match only with
     * the same elements in the same order.
     */
    public static final class SubscribedFeedsUpdate implements JanusEvent {
        public final List<Feed> feeds;

        public SubscribedFeedsUpdate(List<Feed> list) {
            Intrinsics.checkNotNullParameter(list, "feeds");
            // Stores the caller's list itself; if the caller later mutates it, this event's
            // equals, hashCode and toString change with it.
            this.feeds = list;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscribedFeedsUpdate)) {
                return false;
            }
            return Intrinsics.areEqual(this.feeds, ((SubscribedFeedsUpdate) obj).feeds);
        }

        public final int hashCode() {
            return this.feeds.hashCode();
        }

        public final String toString() {
            return "SubscribedFeedsUpdate(feeds=" + this.feeds + ')';
        }
    }

    public static final class SubscriberConnected implements JanusEvent {
        public static final SubscriberConnected INSTANCE = new SubscriberConnected();

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof SubscriberConnected;
        }

        public final int hashCode() {
            return -148718700;
        }

        public final String toString() {
            return "SubscriberConnected";
        }
    }

    public static final class SubscriberJsep implements JanusEvent {
        public final Jsep jsep;

        public SubscriberJsep(Jsep jsep) {
            this.jsep = jsep;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SubscriberJsep)) {
                return false;
            }
            return Intrinsics.areEqual(this.jsep, ((SubscriberJsep) obj).jsep);
        }

        public final int hashCode() {
            return this.jsep.hashCode();
        }

        public final String toString() {
            return "SubscriberJsep(jsep=" + this.jsep + ')';
        }
    }
}
