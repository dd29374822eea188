/*
 * Record of final group fields that Android can pass between components as a Parcelable. Values
 * enter through the twelve-argument constructor or through copy, which takes each field either
 * from an existing instance or from its argument according to a bit mask. writeToParcel flattens
 * the fields in a fixed order, and the nested GroupSummaryCreator reads them back in that same
 * order, so the two methods must change together. equals and hashCode cover all twelve fields, and
 * toString prints id and chatId through their describe helpers.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.Instant;

public final class GroupSummary2 implements Parcelable {

    /**
     * Android looks up this static field named CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<GroupSummary2> CREATOR = new GroupSummaryCreator();
    public final String id;
    public final String name;
    public final ChatTheme theme;
    public final ChatBackground background;
    public final Instant createdAt;
    public final Instant updatedAt;
    public final Set<RoomId> roomIds;
    public final Set<UserId> memberIds;
    public final String chatId;
    public final Instant lastAccess;
    public final boolean isNotificationsOn;
    public final GroupRole role;

    @Override
    public final int describeContents() {
        // Zero means no special content flags such as CONTENTS_FILE_DESCRIPTOR are reported.
        return 0;
    }

    /**
     * theme, background, lastAccess and role are not passed to qi6.d and may be null, and hashCode
     * and writeToParcel allow null for them. The two sets are kept as passed, not copied.
     */
    public GroupSummary2(String id, String name, ChatTheme chatTheme, ChatBackground chatBackground,
                         Instant createdAt, Instant updatedAt, Set roomIds, Set memberIds,
                         String chatId, Instant lastAccess, boolean isNotificationsOn, GroupRole role) {
        qi6.d(id, "id");
        qi6.d(name, "name");
        qi6.d(createdAt, "createdAt");
        qi6.d(updatedAt, "updatedAt");
        qi6.d(roomIds, "roomIds");
        qi6.d(memberIds, "memberIds");
        qi6.d(chatId, "chatId");
        this.id = id;
        this.name = name;
        this.theme = chatTheme;
        this.background = chatBackground;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.roomIds = roomIds;
        this.memberIds = memberIds;
        this.chatId = chatId;
        this.lastAccess = lastAccess;
        this.isNotificationsOn = isNotificationsOn;
        this.role = role;
    }

    public GroupSummary2() {
        // throw null raises a NullPointerException, so this constructor never returns an instance.
        throw null;
    }

    // Fields whose bit is not set in the mask and that have no parameter here become null.
    public static GroupSummary2 copy(GroupSummary2 groupSummary, String str, String str2,
                                     ChatTheme chatTheme, ChatBackground chatBackground,
                                     Set set, Set set2, boolean z, int i) {
        // Each mask bit, from 1 for id up to 2048 for role, keeps the old field when set; for
        // example mask 4093 (4095 with bit 2 cleared) keeps everything but name, which comes from
        // str2, and z is used only when bit 1024 is clear.
        String id = (i & 1) != 0 ? groupSummary.id : str;
        String name = (i & 2) != 0 ? groupSummary.name : str2;
        ChatTheme theme = (i & 4) != 0 ? groupSummary.theme : chatTheme;
        ChatBackground background = (i & 8) != 0 ? groupSummary.background : chatBackground;
        Instant createdAt = (i & 16) != 0 ? groupSummary.createdAt : null;
        Instant updatedAt = (i & 32) != 0 ? groupSummary.updatedAt : null;
        Set roomIds = (i & 64) != 0 ? groupSummary.roomIds : set;
        Set memberIds = (i & 128) != 0 ? groupSummary.memberIds : set2;
        String chatId = (i & 256) != 0 ? groupSummary.chatId : null;
        Instant lastAccess = (i & 512) != 0 ? groupSummary.lastAccess : null;
        boolean isNotificationsOn = (i & 1024) != 0 ? groupSummary.isNotificationsOn : z;
        GroupRole role = (i & 2048) != 0 ? groupSummary.role : null;
        qi6.d(id, "id");
        qi6.d(name, "name");
        qi6.d(createdAt, "createdAt");
        qi6.d(updatedAt, "updatedAt");
        qi6.d(roomIds, "roomIds");
        qi6.d(memberIds, "memberIds");
        qi6.d(chatId, "chatId");
        return new GroupSummary2(id, name, theme, background, createdAt, updatedAt, roomIds, memberIds, chatId, lastAccess, isNotificationsOn,
                role);
    }

    @Override
    public final boolean equals(Object other) {
        // Two instances are equal only if all twelve fields match; role is compared with ==, which
        // is enough for enum constants.
        if (this != other) {
            if (other instanceof GroupSummary2) {
                GroupSummary2 groupSummary = (GroupSummary2) other;
                if (qi6.a(this.id, groupSummary.id)
                        && qi6.a(this.name, groupSummary.name)
                        && qi6.a(this.theme, groupSummary.theme)
                        && qi6.a(this.background, groupSummary.background)
                        && qi6.a(this.createdAt, groupSummary.createdAt)
                        && qi6.a(this.updatedAt, groupSummary.updatedAt)
                        && qi6.a(this.roomIds, groupSummary.roomIds)
                        && qi6.a(this.memberIds, groupSummary.memberIds)
                        && qi6.a(this.chatId, groupSummary.chatId)
                        && qi6.a(this.lastAccess, groupSummary.lastAccess)
                        && this.isNotificationsOn == groupSummary.isNotificationsOn
                        && this.role == groupSummary.role) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Standard 31-multiplier chain in field order; each nullable field adds 0 when null.
        int hashCode = this.id.hashCode() * 31;
        int c = ComposerUtil.hashString(this.name, hashCode, 31);
        ChatTheme chatTheme = this.theme;
        int hashCode2 = (c + (chatTheme != null ? chatTheme.hashCode() : 0)) * 31;
        ChatBackground chatBackground = this.background;
        int combineHash = HashCombiner.combine(this.updatedAt, HashCombiner.combine(this.createdAt, (hashCode2 + (chatBackground != null ? chatBackground.hashCode() : 0)) * 31, 31), 31);
        int hashCode3 = (combineHash + this.roomIds.hashCode()) * 31;
        int c2 = ComposerUtil.hashString(this.chatId, (hashCode3 + this.memberIds.hashCode()) * 31, 31);
        Instant timestamp = this.lastAccess;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int hashCode4 = (((c2 + (timestamp != null ? timestamp.hashCode() : 0)) * 31) + (this.isNotificationsOn ? 1231 : 1237)) * 31;
        GroupRole groupRole = this.role;
        if (groupRole != null) {
            i = groupRole.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // id and chatId are formatted through GroupId.describe and ChatId.describe, and the text
        // starts with GroupSummary, not the class name.
        String idText = GroupId.describe(this.id);
        String chatIdText = ChatId.describe(this.chatId);
        return new StringBuilder("GroupSummary(id=").append(idText).append(", name=").append(this.name).append(", theme=").append(this.theme)
                .append(", background=").append(this.background).append(", createdAt=").append(this.createdAt)
                .append(", updatedAt=").append(this.updatedAt).append(", roomIds=").append(this.roomIds)
                .append(", memberIds=").append(this.memberIds).append(", chatId=").append(chatIdText)
                .append(", lastAccess=").append(this.lastAccess).append(", isNotificationsOn=").append(this.isNotificationsOn)
                .append(", role=").append(this.role).append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        String isoString;
        qi6.d(parcel, "out");
        // Writes must keep this exact order and encoding, since GroupSummaryCreator reads the
        // fields back positionally; id goes out as a plain string but is read back through
        // GroupId.CREATOR.
        parcel.writeString(this.id);
        parcel.writeString(this.name);
        ChatTheme chatTheme = this.theme;
        // A leading int flag, 0 for null and 1 for present, tells the reader whether a nested
        // value follows.
        if (chatTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            chatTheme.writeToParcel(parcel, i);
        }
        ChatBackground chatBackground = this.background;
        if (chatBackground == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            chatBackground.writeToParcel(parcel, i);
        }
        Instant timestamp = this.createdAt;
        // str is reused below for updatedAt; a null timestamp writes a null string, which the
        // reader turns back into null.
        String str = null;
        if (timestamp != null) {
            // Timestamps are written as the string of their a value, or as null, and parsed back
            // with Instant.parse.
            isoString = timestamp.toString();
        } else {
            isoString = null;
        }
        parcel.writeString(isoString);
        Instant timestamp2 = this.updatedAt;
        if (timestamp2 != null) {
            str = timestamp2.toString();
        }
        parcel.writeString(str);
        Set<RoomId> set = this.roomIds;
        // Each set is written as its size followed by its elements; room ids go out as bare token
        // strings that RoomId.CREATOR reads back.
        parcel.writeInt(set.size());
        for (RoomId roomId : set) {
            parcel.writeString(roomId.token);
        }
        Set<UserId> set2 = this.memberIds;
        parcel.writeInt(set2.size());
        for (UserId userId : set2) {
            // writeParcelable stores the class name with each UserId, which readParcelable needs
            // to pick the right creator.
            parcel.writeParcelable(userId, i);
        }
        parcel.writeString(this.chatId);
        Instant timestamp3 = this.lastAccess;
        parcel.writeString(timestamp3 != null ? timestamp3.toString() : null);
        // The boolean travels as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(this.isNotificationsOn ? 1 : 0);
        GroupRole groupRole = this.role;
        if (groupRole == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The role goes out by its enum constant name, so the reader's valueOf must find a
            // constant with that same name.
            parcel.writeString(groupRole.name());
        }
    }

    static {
        Instant minimum = Instant.Companion.getDISTANT_PAST();
        Set empty = SetsKt.emptySet();
        new GroupSummary2("", "", null, null, minimum, minimum, empty, empty, "", null, false, null);
    }

    public static final class GroupSummaryCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel parcel) {
            qi6.d(parcel, "parcel");
            // Reads the id through GroupId.CREATOR and keeps only its token string, mirroring the
            // plain writeString on the writing side.
            String str = GroupId.CREATOR.createFromParcel(parcel).token;
            String readString = parcel.readString();
            ChatTheme createFromParcel = (ChatTheme) (parcel.readInt() == 0 ? null : ChatTheme.CREATOR.createFromParcel(parcel));
            ChatBackground createFromParcel2 = (ChatBackground) (parcel.readInt() == 0 ? null : ChatBackground.CREATOR.createFromParcel(parcel));
            String readString2 = parcel.readString();
            Instant empty = null;
            // A null string means the timestamp was null; otherwise java.time.Instant.parse reads
            // the ISO text, and malformed text throws DateTimeParseException.
            Instant empty2 = readString2 != null ? ConvertersKt.toKotlinInstant(java.time.Instant.parse(readString2)) : null;
            String readString3 = parcel.readString();
            Instant empty3 = readString3 != null ? ConvertersKt.toKotlinInstant(java.time.Instant.parse(readString3)) : null;
            int readInt = parcel.readInt();
            // LinkedHashSet keeps the written iteration order; a negative count would make its
            // constructor throw IllegalArgumentException.
            LinkedHashSet linkedHashSet = new LinkedHashSet(readInt);
            for (int i = 0; i != readInt; i++) {
                linkedHashSet.add(RoomId.CREATOR.createFromParcel(parcel));
            }
            int readInt2 = parcel.readInt();
            LinkedHashSet linkedHashSet2 = new LinkedHashSet(readInt2);
            for (int i2 = 0; i2 != readInt2; i2++) {
                // This class's loader is used to resolve the UserId class named in the parcel.
                linkedHashSet2.add(parcel.readParcelable(GroupSummary2.class.getClassLoader()));
            }
            String str2 = ChatId.CREATOR.createFromParcel(parcel).value;
            String readString4 = parcel.readString();
            if (readString4 != null) {
                empty = ConvertersKt.toKotlinInstant(java.time.Instant.parse(readString4));
            }
            boolean isNotificationsOn = parcel.readInt() != 0;
            // valueOf throws IllegalArgumentException if the written name matches no GroupRole
            // constant.
            GroupRole role = parcel.readInt() == 0 ? null : GroupRole.valueOf(parcel.readString());
            return new GroupSummary2(str, readString, createFromParcel, createFromParcel2, empty2, empty3, linkedHashSet, linkedHashSet2, str2,
                    empty, isNotificationsOn, role);
        }

        @Override
        public final Object[] newArray(int i) {
            // Lets Android build typed arrays of this class for Parcel array reads.
            return new GroupSummary2[i];
        }
    }
}
