/*
 * Holds one chat's data as an immutable Parcelable value: id, title, creation and update times,
 * other members, background, last-read message, unread count and an optional group. The
 * constructor rejects null for id, both timestamps and the member set, and copy$default builds
 * changed copies chosen by a bit mask. writeToParcel and ChatSummaryCreator.createFromParcel must
 * stay in lockstep. Both handle the fields in the same order, and each nullable part that needs
 * one is preceded by a 0/1 presence flag. equals, hashCode and toString all cover the same ten
 * fields.
 */
package app.core;

import java.util.Collections;
import kotlinx.datetime.ConvertersKt;

import kotlinx.datetime.Instant;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class ChatSummary implements Parcelable {

    /**
     * Android uses this to rebuild instances from a Parcel, so its read order must mirror
     * writeToParcel.
     */
    public static final Parcelable.Creator<ChatSummary> CREATOR = new ChatSummaryCreator();
    public final ChatBackground background;
    public final Instant createdAt;
    public final String groupId;
    public final String groupName;
    public final String id;
    public final String lastReadMessage;
    /**
     * Instances read from a parcel get a LinkedHashSet here, so iteration follows the order the
     * members were written in.
     */
    public final Set<UserId> otherMemberIds;
    public final String title;
    public final Instant updatedAt;
    public final int unreadCount;

    static {
        Instant.Companion.getClass();
        Instant timestamp = Instant.Companion.getDISTANT_PAST();
        new ChatSummary("", null, timestamp, timestamp, Collections.emptySet(), null, null, 0, null, null);
    }

    /**
     * Only the four checked parameters must be non-null. title, background, lastReadMessage,
     * groupId and groupName may be null, and unreadCount is stored as given with no range check.
     */
    public ChatSummary(String id, String title, Instant createdAt, Instant updatedAt, Set otherMemberIds, ChatBackground background, String lastReadMessage, int unreadCount, String groupId, String groupName) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(otherMemberIds, "otherMemberIds");
        this.id = id;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.otherMemberIds = otherMemberIds;
        this.background = background;
        this.lastReadMessage = lastReadMessage;
        this.unreadCount = unreadCount;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public ChatSummary() {
        throw null;
    }

    /**
     * Each set bit in mask keeps the source's field: 1 id, 2 title, 4 createdAt, 8 updatedAt, 16
     * otherMemberIds, 32 background, 64 lastReadMessage, 128 unreadCount, 256 groupId, 512
     * groupName. A clear bit takes the matching argument for updatedAt, lastReadMessage and
     * unreadCount, and null for every other field. For example, mask 823 (1023 minus 8, 64 and
     * 128) keeps everything except those three, which come from the arguments.
     */
    public static ChatSummary copy$default(ChatSummary source, Instant newUpdatedAt, String newLastReadMessage, int newUnreadCount, int mask) {
        String id;
        String groupName = null;
        if ((mask & 1) != 0) {
            id = source.id;
        } else {
            id = null;
        }
        String title = (mask & 2) != 0 ? source.title : null;
        Instant createdAt = (mask & 4) != 0 ? source.createdAt : null;
        Instant updatedAt = (mask & 8) != 0 ? source.updatedAt : newUpdatedAt;
        Set<UserId> otherMemberIds = (mask & 16) != 0 ? source.otherMemberIds : null;
        ChatBackground background = (mask & 32) != 0 ? source.background : null;
        String lastReadMessage = (mask & 64) != 0 ? source.lastReadMessage : newLastReadMessage;
        int unreadCount = (mask & 128) != 0 ? source.unreadCount : newUnreadCount;
        String groupId = (mask & 256) != 0 ? source.groupId : null;
        if ((mask & 512) != 0) {
            groupName = source.groupName;
        }
        source.getClass();
        // These checks throw when a clear bit left id, createdAt or otherMemberIds null, or when a
        // null newUpdatedAt was taken, so no instance is built in those cases.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        Intrinsics.checkNotNullParameter(otherMemberIds, "otherMemberIds");
        return new ChatSummary(id, title, createdAt, updatedAt, otherMemberIds, background, lastReadMessage, unreadCount, groupId, groupName);
    }

    /**
     * Returns 0 because no file descriptors are flagged among the parceled contents.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Compares all ten fields in declaration order and returns at the first difference.
     * Timestamps, members and background use their own equals, and two nulls count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatSummary)) {
            return false;
        }
        ChatSummary other = (ChatSummary) obj;
        String otherId = other.id;
        if (!Intrinsics.areEqual(this.id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otherMemberIds, other.otherMemberIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, other.background)) {
            return false;
        }
        String otherLastRead = other.lastReadMessage;
        String lastRead = this.lastReadMessage;
        // The explicit null branches give the same result as a null-safe comparison: both null is
        // equal, and exactly one null is not.
        if (lastRead == null) {
            if (otherLastRead != null) {
                return false;
            }
        } else if (otherLastRead == null || !Intrinsics.areEqual(lastRead, otherLastRead)) {
            return false;
        }
        if (this.unreadCount != other.unreadCount) {
            return false;
        }
        String otherGroupId = other.groupId;
        String ownGroupId = this.groupId;
        if (ownGroupId == null) {
            if (otherGroupId != null) {
                return false;
            }
        } else if (otherGroupId == null || !Intrinsics.areEqual(ownGroupId, otherGroupId)) {
            return false;
        }
        return Intrinsics.areEqual(this.groupName, other.groupName);
    }

    /**
     * Folds the fields in the same order as equals with a multiply-by-31 chain, so equal instances
     * hash equally. A null field adds 0, unreadCount is added as its raw int, and int overflow
     * simply wraps.
     */
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        String title = this.title;
        int withTitle = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        int withCreatedAt = (this.createdAt.hashCode() + withTitle) * 31;
        int withUpdatedAt = (this.updatedAt.hashCode() + withCreatedAt) * 31;
        int withMembers = (this.otherMemberIds.hashCode() + withUpdatedAt) * 31;
        ChatBackground chatBackground = this.background;
        int withBackground = (withMembers + (chatBackground == null ? 0 : chatBackground.hashCode())) * 31;
        String lastRead = this.lastReadMessage;
        // Two steps happen at once here: add lastReadMessage's hash, multiply by 31, add
        // unreadCount, then multiply by 31 again for the next field.
        int withUnread = ((withBackground + (lastRead == null ? 0 : lastRead.hashCode())) * 31 + this.unreadCount) * 31;
        String ownGroupId = this.groupId;
        int withGroupId = (withUnread + (ownGroupId == null ? 0 : ownGroupId.hashCode())) * 31;
        String ownGroupName = this.groupName;
        return withGroupId + (ownGroupName != null ? ownGroupName.hashCode() : 0);
    }

    /**
     * id, lastReadMessage and groupId are rendered through their type helpers rather than raw, and
     * a null one prints as the text null.
     */
    public final String toString() {
        String text;
        String chatId = ChatId.describe(this.id);
        StringBuilder sb = new StringBuilder("ChatSummary(id=").append(chatId).append(", title=");
        sb.append(this.title);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(", otherMemberIds=");
        sb.append(this.otherMemberIds);
        sb.append(", background=");
        sb.append(this.background);
        sb.append(", lastReadMessage=");
        String lastRead = this.lastReadMessage;
        if (lastRead == null) {
            text = "null";
        } else {
            text = MessageId.toToken(lastRead);
        }
        sb.append(text);
        sb.append(", unreadCount=");
        sb.append(this.unreadCount);
        sb.append(", groupId=");
        String ownGroupId = this.groupId;
        if (ownGroupId != null) {
            text = GroupId.describe(ownGroupId);
        } else {
            text = "null";
        }
        sb.append(text);
        sb.append(", groupName=");
        // The last call receives the builder, groupName and the closing parenthesis to finish the
        // text.
        return StringFormat2.finish(sb, this.groupName, ")");
    }

    /**
     * Writes in a fixed order: id, title, createdAt text, updatedAt text, member count then each
     * member, background flag and body, lastReadMessage flag and string, unreadCount, groupId flag
     * and string, then groupName. Any change here needs the same change in createFromParcel.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.title);
        String str = null;
        Instant created = this.createdAt;
        // Timestamps travel as their string value and are parsed back by
        // Instant.Companion.parse.
        parcel.writeString(created != null ? created.toString() : null);
        Instant updated = this.updatedAt;
        parcel.writeString(updated != null ? updated.toString() : null);

        Set<UserId> set = this.otherMemberIds;
        // The count goes first so the reader knows how many members follow. Each member is cast to
        // Parcelable and written with the same flags.
        parcel.writeInt(set.size());
        Iterator<UserId> it = set.iterator();
        while (it.hasNext()) {
            parcel.writeParcelable((Parcelable) it.next(), flags);
        }

        ChatBackground chatBackground = this.background;
        if (chatBackground == null) {
            // 0 marks an absent background and 1 a present one whose fields follow. The reader
            // checks this flag before reading any of the background's fields.
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            chatBackground.writeToParcel(parcel, flags);
        }

        String lastRead = this.lastReadMessage;
        if (lastRead == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(lastRead);
        }
        parcel.writeInt(this.unreadCount);

        String ownGroupId = this.groupId;
        if (ownGroupId != null) {
            str = ownGroupId;
            parcel.writeInt(1);
            parcel.writeString(str);
        } else {
            parcel.writeInt(0);
        }

        // groupName is written as a plain string with no flag, since writeString already carries
        // null.
        parcel.writeString(this.groupName);
    }

    public static final class ChatSummaryCreator implements Parcelable.Creator {
        /**
         * Reads the fields back in the order writeToParcel wrote them. The id comes through
         * ChatId.CREATOR, and the message and group ids come through their own creators, each
         * unwrapped to its string.
         */
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = ChatId.CREATOR.createFromParcel(parcel).value;
            String title = parcel.readString();
            String createdAtText = parcel.readString();
            Instant createdAt;
            if (createdAtText != null) {
                Instant.Companion.getClass();
                // The text is parsed as a java.time.Instant and converted to a kotlinx Instant. A
                // null string leaves null, which the constructor rejects because createdAt is
                // required.
                createdAt = ConvertersKt.toKotlinInstant(java.time.Instant.parse(createdAtText));
            } else {
                createdAt = null;
            }
            String updatedAtText = parcel.readString();
            Instant updatedAt;
            if (updatedAtText != null) {
                Instant.Companion.getClass();
                updatedAt = ConvertersKt.toKotlinInstant(java.time.Instant.parse(updatedAtText));
            } else {
                updatedAt = null;
            }
            int memberCount = parcel.readInt();
            // The LinkedHashSet is pre-sized by the count and keeps members in written order. A
            // duplicate member collapses into a single entry.
            LinkedHashSet set = new LinkedHashSet<>(memberCount);
            for (int i = 0; i != memberCount; i++) {
                // Members are read with ChatSummary's class loader so their Parcelable type can be
                // resolved.
                set.add(parcel.readParcelable(ChatSummary.class.getClassLoader()));
            }
            ChatBackground background = (ChatBackground) (parcel.readInt() == 0 ? null : ChatBackground.CREATOR.createFromParcel(parcel));
            // A 0 flag means there is no last-read message. Otherwise the MessageId creator reads
            // it and only its token is kept.
            MessageId message = (MessageId) (parcel.readInt() == 0 ? null : MessageId.CREATOR.createFromParcel(parcel));
            String lastReadMessage = message != null ? message.token : null;
            int unreadCount = parcel.readInt();
            GroupId group = (GroupId) (parcel.readInt() == 0 ? null : GroupId.CREATOR.createFromParcel(parcel));
            String groupId = group != null ? group.token : null;
            String groupName = parcel.readString();
            return new ChatSummary(id, title, createdAt, updatedAt, set, background, lastReadMessage, unreadCount, groupId, groupName);
        }

        /**
         * Lets the framework allocate a typed array of the requested size when unparceling in
         * bulk.
         */
        @Override
        public final Object[] newArray(int size) {
            return new ChatSummary[size];
        }
    }
}
