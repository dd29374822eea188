/*
 * Models whether a user is signed in. NotAuthed has no state, while Authed carries the signed-in
 * user's id, a map of known users, the current notification and a send callback that takes
 * NotificationOverlayEvent values. Notification has five kinds, and each one forwards getDelay and
 * getPriority to NotificationHelper, which picks a fixed value by type checks. All fields are
 * final, and constructors with arguments reject null. equals and hashCode cover every field, so
 * states built from equal parts compare equal and hash alike.
 */
package app.core;

import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableMap;

import kotlin.NoWhenBranchMatchedException;

public interface AuthState extends SearchState {

    /**
     * Marks the signed-out case. Callers can use the shared instance, and equals treats any
     * NotAuthed object as equal to it.
     */
    public static final class NotAuthed implements AuthState {
        public static final NotAuthed instance = new NotAuthed();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotAuthed)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed constant is correct here because every NotAuthed equals every other, so they
            // must all share one hash.
            return 1467120544;
        }

        @Override
        public final String toString() {
            return "NotAuthed";
        }
    }

    /**
     * Represents the signed-in state. Two Authed values are equal only when all four fields are
     * equal, including send. A state rebuilt with a callback object that does not equal the old
     * one therefore counts as different, even when the other data matches.
     */
    public static final class Authed implements AuthState {
        /**
         * Takes a NotificationOverlayEvent and returns Unit, so it is used only for its side
         * effect.
         */
        public final Function1<NotificationOverlayEvent, Unit> send;
        /**
         * Never null. When no notification applies, use Notification.None, which has delay and
         * priority zero.
         */
        public final Notification notification;
        /**
         * Holds the raw id of the signed-in user. toString prints it through UserId.describe
         * rather than as the plain string.
         */
        public final String userId;
        /**
         * Users keyed by UserId, held as an ImmutableMap so this state exposes no way to change
         * them.
         */
        public final ImmutableMap<UserId, DisplayUser> users;

        /**
         * Each argument is checked before assignment. A null therefore fails here, with an
         * exception naming the parameter, rather than later inside equals or hashCode.
         */
        public Authed(ImmutableMap users, Notification notification, String userId, Function1 send) {
            Intrinsics.checkNotNullParameter(users, "users");
            Intrinsics.checkNotNullParameter(notification, "notification");
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(send, "send");
            this.users = users;
            this.notification = notification;
            this.userId = userId;
            this.send = send;
        }

        public Authed() {
            throw null;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Authed)) {
                return false;
            }
            Authed authed = (Authed) obj;
            // Compares the fields in the same order that hashCode mixes them. When adding a field,
            // update both methods together.
            return Intrinsics.areEqual(this.users, authed.users) && Intrinsics.areEqual(this.notification, authed.notification) && Intrinsics.areEqual(this.userId, authed.userId) && Intrinsics.areEqual(this.send, authed.send);
        }

        @Override
        public final int hashCode() {
            // Uses the usual multiply-by-31 accumulation: users first, then notification, then
            // userId through ComposerUtil.hashCombine, and finally send, which is added with no
            // further multiply.
            int result = this.users.hashCode() * 31;
            int result2 = (this.notification.hashCode() + result) * 31;
            int result3 = ComposerUtil.hashCombine(this.userId, result2, 31);
            return this.send.hashCode() + result3;
        }

        @Override
        public final String toString() {
            // Only userId goes through UserId.describe; the other fields use their own toString.
            String userIdText = UserId.describe(this.userId);
            return "Authed(users=" + this.users + ", notification=" + this.notification + ", userId=" + userIdText + ", send=" + this.send + ")";
        }

        static {
            new Authed(ExtensionsKt.persistentHashMapOf(), Notification.None.instance, "", NoOpSend.instance);
        }
    }

    /**
     * A notification kind with a delay and a priority. Every implementation below delegates both
     * values to NotificationHelper, so the per-kind values are kept in one place.
     */
    public interface Notification {

        // Delay and priority shared by every notification kind.
        public static final class NotificationHelper {
            /**
             * Chooses by runtime type. None yields 0. FriendAccepted, Message, FriendRequest and
             * DmCall pass 2, 1, 5 and 30 seconds respectively to DurationKt.l.
             */
            public static long getDelay(Notification notification) {
                long delay;
                if (notification instanceof None) {
                    delay = 0L;
                } else if (notification instanceof FriendAccepted) {
                    delay = DurationKt.l(2, DurationUnit.SECONDS);
                } else if (notification instanceof Message) {
                    delay = DurationKt.l(1, DurationUnit.SECONDS);
                } else if (notification instanceof FriendRequest) {
                    delay = DurationKt.l(5, DurationUnit.SECONDS);
                } else {
                    // Any Notification implementation other than the five checked here ends at
                    // this throw. A new kind must therefore be added to both helper methods.
                    if (!(notification instanceof DmCall)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    delay = DurationKt.l(30, DurationUnit.SECONDS);
                }
                return delay;
            }

            /**
             * Ranks the kinds in steps of ten: None 0, Message 10, FriendAccepted 20,
             * FriendRequest 30, DmCall 40. Comparing two priorities thus puts DmCall above every
             * other kind and None below all of them.
             */
            public static int getPriority(Notification notification) {
                int priority;
                if (notification instanceof None) {
                    priority = 0;
                } else if (notification instanceof Message) {
                    priority = 10;
                } else if (notification instanceof FriendAccepted) {
                    priority = 20;
                } else if (notification instanceof FriendRequest) {
                    priority = 30;
                } else {
                    // Same fallback as in getDelay, for any implementation not handled above.
                    if (!(notification instanceof DmCall)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    priority = 40;
                }
                return priority;
            }
        }

        /**
         * Kind with zero delay and zero priority. Like NotAuthed, all instances are equal, which
         * is why hashCode returns a fixed constant.
         */
        public static final class None implements Notification {
            public static final None instance = new None();

            @Override
            public final long getDelay() {
                return NotificationHelper.getDelay(this);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof None)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1156334569;
            }

            @Override
            public final int getPriority() {
                return NotificationHelper.getPriority(this);
            }

            @Override
            public final String toString() {
                return "None";
            }
        }

        /**
         * Carries two user ids, userId and newFriendId. Both take part in equality, and toString
         * prints both through UserId.describe.
         */
        public static final class FriendAccepted implements Notification {
            public final String userId;
            public final String newFriendId;

            public FriendAccepted(String userId, String newFriendId) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                Intrinsics.checkNotNullParameter(newFriendId, "newFriendId");
                this.userId = userId;
                this.newFriendId = newFriendId;
            }

            @Override
            public final long getDelay() {
                return NotificationHelper.getDelay(this);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof FriendAccepted)) {
                    return false;
                }
                FriendAccepted friendAccepted = (FriendAccepted) other;
                return Intrinsics.areEqual(this.userId, friendAccepted.userId) && Intrinsics.areEqual(this.newFriendId, friendAccepted.newFriendId);
            }

            @Override
            public final int hashCode() {
                // Same multiply-by-31 scheme as Authed, with userId first and newFriendId second.
                return this.newFriendId.hashCode() + (this.userId.hashCode() * 31);
            }

            @Override
            public final int getPriority() {
                return NotificationHelper.getPriority(this);
            }

            @Override
            public final String toString() {
                return ComposerUtil.concat5("FriendAccepted(userId=", UserId.describe(this.userId), ", newFriendId=", UserId.describe(this.newFriendId), ")");
            }
        }

        /**
         * Identified only by the requesting userId, so two requests with the same id are equal and
         * hash alike.
         */
        public static final class FriendRequest implements Notification {
            public final String userId;

            public FriendRequest(String userId) {
                Intrinsics.checkNotNullParameter(userId, "userId");
                this.userId = userId;
            }

            @Override
            public final long getDelay() {
                return NotificationHelper.getDelay(this);
            }

            @Override
            public final boolean equals(Object other) {
                return this == other || ((other instanceof FriendRequest) && Intrinsics.areEqual(this.userId, ((FriendRequest) other).userId));
            }

            @Override
            public final int hashCode() {
                return this.userId.hashCode();
            }

            @Override
            public final int getPriority() {
                return NotificationHelper.getPriority(this);
            }

            @Override
            public final String toString() {
                return StringSizeUtils.concat3("FriendRequest(userId=", UserId.describe(this.userId), ")");
            }
        }

        /**
         * Pairs a chat summary with one message record. Two Message values are equal only if both
         * parts match.
         */
        public static final class Message implements Notification {
            public final ChatSummary chat;
            public final MessageRecord message;

            static {
                Parcelable.Creator<MessageRecord> creator = MessageRecord.CREATOR;
                Parcelable.Creator<ChatSummary> creator1 = ChatSummary.CREATOR;
            }

            public Message(ChatSummary chat, MessageRecord message) {
                Intrinsics.checkNotNullParameter(chat, "chat");
                Intrinsics.checkNotNullParameter(message, "message");
                this.chat = chat;
                this.message = message;
            }

            @Override
            public final long getDelay() {
                return NotificationHelper.getDelay(this);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof Message)) {
                    return false;
                }
                Message message = (Message) other;
                return Intrinsics.areEqual(this.chat, message.chat) && Intrinsics.areEqual(this.message, message.message);
            }

            @Override
            public final int hashCode() {
                return this.message.hashCode() + (this.chat.hashCode() * 31);
            }

            @Override
            public final int getPriority() {
                return NotificationHelper.getPriority(this);
            }

            @Override
            public final String toString() {
                return "Message(chat=" + this.chat + ", message=" + this.message + ")";
            }
        }

        /**
         * Like Message, but with an added invite content. equals, hashCode and toString all cover
         * chat, message and invite in that order.
         */
        public static final class DmCall implements Notification {
            public final ChatSummary chat;
            public final MessageContent.InviteContent invite;
            public final MessageRecord message;

            static {
                Parcelable.Creator<MessageContent.InviteContent> creator = MessageContent.InviteContent.CREATOR;
                Parcelable.Creator<MessageRecord> creator1 = MessageRecord.CREATOR;
                Parcelable.Creator<ChatSummary> creator2 = ChatSummary.CREATOR;
            }

            public DmCall(ChatSummary chat, MessageRecord message, MessageContent.InviteContent invite) {
                Intrinsics.checkNotNullParameter(chat, "chat");
                Intrinsics.checkNotNullParameter(message, "message");
                Intrinsics.checkNotNullParameter(invite, "invite");
                this.chat = chat;
                this.message = message;
                this.invite = invite;
            }

            @Override
            public final long getDelay() {
                return NotificationHelper.getDelay(this);
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof DmCall)) {
                    return false;
                }
                DmCall dmCall = (DmCall) other;
                return Intrinsics.areEqual(this.chat, dmCall.chat) && Intrinsics.areEqual(this.message, dmCall.message) && Intrinsics.areEqual(this.invite, dmCall.invite);
            }

            @Override
            public final int getPriority() {
                return NotificationHelper.getPriority(this);
            }

            @Override
            public final int hashCode() {
                // Mixes chat, then message, then invite, the same order equals compares them.
                return (((this.chat.hashCode() * 31) + this.message.hashCode()) * 31) + this.invite.hashCode();
            }

            @Override
            public final String toString() {
                return "DmCall(chat=" + this.chat + ", message=" + this.message + ", invite=" + this.invite + ")";
            }
        }

        /**
         * Returns the kind-specific delay as a raw long. getDuration wraps the same value as a
         * Duration.
         */
        long getDelay();

        /**
         * Returns the kind-specific rank, from 0 for None up to 40 for DmCall.
         */
        int getPriority();

        /** getDelay as the Duration it packs, for the Kotlin presenter (Java sees a Duration as its raw long). */
        default kotlin.time.Duration getDuration() {
            return (kotlin.time.Duration) DurationCompanion.box(getDelay());
        }
    }
}
