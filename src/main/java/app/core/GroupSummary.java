/*
 * Holds one group's summary (ids, name, look, read state, timestamps, rooms, members and
 * notification flag) and converts it to and from any kotlinx.serialization format. Serializer owns
 * a twelve-element descriptor whose indices tie together childSerializers, deserialize, serialize
 * and the mask constructor. Decoding collects each element into locals and sets one bit per
 * element seen. The mask constructor then rejects input that lacks a required element and fills
 * defaults for absent optional ones. Encoding always writes the required elements, and writes
 * optional ones only when they differ from those defaults or the format asks for defaults. Id
 * fields are kept as plain strings and wrapped in GroupId, MessageId or ChatId only while crossing
 * the serializer.
 */
package app.core;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.datetime.serializers.InstantIso8601Serializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class GroupSummary {
    public static final Companion Companion = new Companion();
    /**
     * Per-index serializers for the elements that need a custom one: 0 group id, 4 message id, 8
     * room list, 9 member list, 10 chat id. Null slots are elements whose serializer is picked
     * directly in childSerializers and in the decode and encode paths.
     */
    public static final KSerializer[] serializers = {new GroupIdSerializer(), null, null, null, new MessageIdSerializer(), null, null, null, BuiltinSerializersKt.ListSerializer(RoomSummary.RoomSummarySerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(Member2.Companion.serializer()), new ChatIdSerializer(), null};
    /**
     * Chat id as its raw string; serialized as element 10 through a ChatId wrapper and required.
     */
    public final String chatId;
    public final Background background;
    public final Instant createdAt;
    /**
     * Group id token, serialized under the name "id" as element 0; required.
     */
    public final String groupId;
    public final String groupName;
    /**
     * Defaults to true when the element is absent; unless defaults are requested, only false is
     * written out.
     */
    public final boolean isNotificationsOn;
    /**
     * Null when absent; wrapped in MessageId only during encoding and decoding.
     */
    public final String lastReadMessageId;
    public final List<Member2> members;
    /**
     * Serialized under the name "boards" (element 8); an empty list when absent.
     */
    public final List<RoomSummary> rooms;
    public final GroupTheme theme;
    /**
     * Last update time; required (element 7).
     */
    public final Instant updatedAt;
    /**
     * Defaults to 0 when absent.
     */
    public final int unreadCount;

    /**
     * Entry point callers use to get the serializer; it always returns the same Serializer
     * instance.
     */
    public static final class Companion {
        public final KSerializer<GroupSummary> serializer() {
            return Serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer shared through INSTANCE; every element index it uses refers to the
     * descriptor built below.
     */
    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE;
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Twelve elements, added in index order 0 to 11. The order of the addElement calls
            // fixes each index, so reordering them would shift every index used in this class and
            // every mask bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.GroupSummary", serializer, 12);
            // The flag marks whether the element may be left out. It is false for id, groupName,
            // createdAt, updatedAt and chatId, which together make up the required mask 1219
            // checked in the constructor.
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("groupName", false);
            pluginGeneratedSerialDescriptor.addElement("theme", true);
            pluginGeneratedSerialDescriptor.addElement("background", true);
            pluginGeneratedSerialDescriptor.addElement("lastReadMessageId", true);
            pluginGeneratedSerialDescriptor.addElement("unreadCount", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", false);
            // The rooms field travels under this name.
            pluginGeneratedSerialDescriptor.addElement("boards", true);
            pluginGeneratedSerialDescriptor.addElement("members", true);
            pluginGeneratedSerialDescriptor.addElement("chatId", false);
            pluginGeneratedSerialDescriptor.addElement("isNotificationsOn", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer<Object>[] kSerializerArr = GroupSummary.serializers;
            return new KSerializer[]{kSerializerArr[0], StringSerializer.INSTANCE, NullableSerializers.nullable(GroupTheme.GroupThemeSerializer.INSTANCE), NullableSerializers.nullable(Background.Serializer.INSTANCE), NullableSerializers.nullable(kSerializerArr[4]), IntSerializer.INSTANCE, InstantIso8601Serializer.INSTANCE, InstantIso8601Serializer.INSTANCE, kSerializerArr[8], kSerializerArr[9], kSerializerArr[10], BooleanSerializer.INSTANCE};
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            String groupIdValue;
            String groupName;
            GroupTheme groupTheme;
            Background background;
            String lastReadMessageId;
            int unreadCount;
            Instant createdAt;
            Instant updatedAt;
            List rooms;
            List members;
            String chatId;
            boolean isNotificationsOn;
            int mask;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            // All element reads go through this composite decoder, which is closed with
            // endStructure before the object is built.
            CompositeDecoder compositeDecoderC = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = GroupSummary.serializers;
            // When the format promises every element in index order, this fast path reads them one
            // after another without asking for indices.
            boolean zQ = compositeDecoderC.decodeSequentially();
            if (zQ) {
                GroupId groupId = (GroupId) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], null);
                // The decoded GroupId is unwrapped to its token string; a null result leaves the
                // field null.
                groupIdValue = groupId != null ? groupId.token : null;
                groupName = compositeDecoderC.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                // Nullable elements decode through decodeNullableSerializableElement, which can
                // yield null for theme, background and last-read id.
                groupTheme = (GroupTheme) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, null);
                background = (Background) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Background.Serializer.INSTANCE, null);
                MessageId messageId2 = (MessageId) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], null);
                lastReadMessageId = messageId2 != null ? messageId2.token : null;
                unreadCount = compositeDecoderC.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
                // Both timestamps use the ISO-8601 string form of Instant.
                createdAt = (Instant) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, timestampSerializer, null);
                updatedAt = (Instant) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, timestampSerializer, null);
                rooms = (List) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], null);
                members = (List) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], null);
                ChatId chatId2 = (ChatId) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], null);
                chatId = chatId2 != null ? chatId2.value : null;
                isNotificationsOn = compositeDecoderC.decodeBooleanElement(pluginGeneratedSerialDescriptor, 11);
                // All twelve bits are set (2^12 - 1), so the constructor takes every decoded value
                // and applies no defaults.
                mask = 4095;
            } else {
                // Locals start at placeholder values and the mask at zero. Each element the loop
                // sees overwrites its local and sets its bit; for example, index 5 sets bit 32.
                groupIdValue = null;
                groupName = null;
                groupTheme = null;
                background = null;
                lastReadMessageId = null;
                unreadCount = 0;
                createdAt = null;
                updatedAt = null;
                rooms = null;
                members = null;
                chatId = null;
                isNotificationsOn = false;
                mask = 0;
                boolean z3 = true;
                while (z3) {
                    // Returns the next element index present in the input, or -1 once the
                    // structure has no more elements.
                    int iP = compositeDecoderC.decodeElementIndex(pluginGeneratedSerialDescriptor);
                    switch (iP) {
                        case -1:
                            z3 = false;
                            break;
                        case 0: {
                            // Any value already decoded for this index is rewrapped and passed as
                            // the previous value, so a repeated key is decoded with the earlier
                            // one at hand.
                            GroupId group = (GroupId) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], groupIdValue != null ? new GroupId(groupIdValue) : null);
                            groupIdValue = group != null ? group.token : null;
                            mask |= 1;
                            break;
                        }
                        case 1:
                            groupName = compositeDecoderC.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                            mask |= 2;
                            break;
                        case 2:
                            groupTheme = (GroupTheme) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, groupTheme);
                            mask |= 4;
                            break;
                        case 3:
                            background = (Background) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Background.Serializer.INSTANCE, background);
                            mask |= 8;
                            break;
                        case 4: {
                            MessageId last = (MessageId) compositeDecoderC.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], lastReadMessageId != null ? new MessageId(lastReadMessageId) : null);
                            lastReadMessageId = last != null ? last.token : null;
                            mask |= 16;
                            break;
                        }
                        case 5:
                            unreadCount = compositeDecoderC.decodeIntElement(pluginGeneratedSerialDescriptor, 5);
                            mask |= 32;
                            break;
                        case 6:
                            createdAt = (Instant) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 6, InstantIso8601Serializer.INSTANCE, createdAt);
                            mask |= 64;
                            break;
                        case 7:
                            updatedAt = (Instant) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, InstantIso8601Serializer.INSTANCE, updatedAt);
                            mask |= 128;
                            break;
                        case 8:
                            rooms = (List) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], rooms);
                            mask |= 256;
                            break;
                        case 9:
                            members = (List) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], members);
                            mask |= 512;
                            break;
                        case 10: {
                            ChatId chat = (ChatId) compositeDecoderC.decodeSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], chatId != null ? new ChatId(chatId) : null);
                            chatId = chat != null ? chat.value : null;
                            mask |= 1024;
                            break;
                        }
                        case 11:
                            isNotificationsOn = compositeDecoderC.decodeBooleanElement(pluginGeneratedSerialDescriptor, 11);
                            mask |= 2048;
                            break;
                        default:
                            // An index outside 0..11 cannot be mapped to a field and aborts
                            // decoding.
                            throw new UnknownFieldException(iP);
                    }
                }
            }
            compositeDecoderC.endStructure(pluginGeneratedSerialDescriptor);
            // Missing required elements are caught here by the constructor's mask check, not in
            // the loop.
            return new GroupSummary(mask, groupIdValue, groupName, groupTheme, background, lastReadMessageId, unreadCount, createdAt, updatedAt, rooms, members, chatId, isNotificationsOn);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // The value is cast before the null checks, so anything but a GroupSummary fails with
            // ClassCastException.
            GroupSummary groupSummary = (GroupSummary) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(groupSummary, "value");
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
            CompositeEncoder compositeEncoderC = encoder.beginStructure(pluginGeneratedSerialDescriptor);
            KSerializer<Object>[] kSerializerArr = GroupSummary.serializers;
            // Required elements are written unconditionally, with the id string wrapped back into
            // GroupId.
            compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, kSerializerArr[0], new GroupId(groupSummary.groupId));
            compositeEncoderC.encodeStringElement(pluginGeneratedSerialDescriptor, 1, groupSummary.groupName);
            // Optional elements are left out when equal to their default (here null) unless the
            // format asks for defaults. The constructor restores the same defaults on read.
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || groupSummary.theme != null) {
                compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, groupSummary.theme);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || groupSummary.background != null) {
                compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, Background.Serializer.INSTANCE, groupSummary.background);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || groupSummary.lastReadMessageId != null) {
                compositeEncoderC.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, kSerializerArr[4], groupSummary.lastReadMessageId != null ? new MessageId(groupSummary.lastReadMessageId) : null);
            }
            // Written only when nonzero, since the default is 0.
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 5) || groupSummary.unreadCount != 0) {
                compositeEncoderC.encodeIntElement(pluginGeneratedSerialDescriptor, 5, groupSummary.unreadCount);
            }
            InstantIso8601Serializer timestampSerializer = InstantIso8601Serializer.INSTANCE;
            compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 6, timestampSerializer, groupSummary.createdAt);
            compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, timestampSerializer, groupSummary.updatedAt);
            // Compared by equals with an empty list, so any empty rooms list is left out, not only
            // the shared default instance.
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 8) || !Intrinsics.areEqual(groupSummary.rooms, CollectionsKt.emptyList())) {
                compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 8, kSerializerArr[8], groupSummary.rooms);
            }
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 9) || !Intrinsics.areEqual(groupSummary.members, CollectionsKt.emptyList())) {
                compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 9, kSerializerArr[9], groupSummary.members);
            }
            compositeEncoderC.encodeSerializableElement(pluginGeneratedSerialDescriptor, 10, kSerializerArr[10], new ChatId(groupSummary.chatId));
            // The default is true, so the flag is written only when it is false or when defaults
            // are requested.
            if (compositeEncoderC.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 11) || !groupSummary.isNotificationsOn) {
                compositeEncoderC.encodeBooleanElement(pluginGeneratedSerialDescriptor, 11, groupSummary.isNotificationsOn);
            }
            compositeEncoderC.endStructure(pluginGeneratedSerialDescriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // GroupSummary takes no type parameters, so there are none to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    // Each bit of i2 tells whether the matching field was present; 1219 covers the required ones.
    public GroupSummary(int i2, String str, String str2, GroupTheme groupTheme, Background background, String str3, int i3, Instant timestamp, Instant timestamp2, List list, List list2, String str4, boolean z) {
        // Bits 1, 2, 64, 128 and 1024 are elements 0, 1, 6, 7 and 10. Example: input without
        // chatId yields a mask lacking 1024, so mask & 1219 is 195 rather than 1219, and a
        // missing-field exception is raised for the absent elements.
        if (1219 != (i2 & 1219)) {
            PluginExceptionsKt.throwMissingFieldException(i2, 1219, Serializer.descriptor);
            throw null;
        }
        this.groupId = str;
        this.groupName = str2;
        // Each optional field keeps the passed value only when its bit is set; otherwise it gets
        // the same default that serialize leaves out, so absent and default values round-trip
        // alike.
        if ((i2 & 4) == 0) {
            this.theme = null;
        } else {
            this.theme = groupTheme;
        }
        if ((i2 & 8) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        if ((i2 & 16) == 0) {
            this.lastReadMessageId = null;
        } else {
            this.lastReadMessageId = str3;
        }
        this.unreadCount = (i2 & 32) == 0 ? 0 : i3;
        this.createdAt = timestamp;
        this.updatedAt = timestamp2;
        // One empty list serves as the default for both rooms and members.
        List emptyList = CollectionsKt.emptyList();
        if ((i2 & 256) == 0) {
            this.rooms = emptyList;
        } else {
            this.rooms = list;
        }
        if ((i2 & 512) == 0) {
            this.members = emptyList;
        } else {
            this.members = list2;
        }
        this.chatId = str4;
        this.isNotificationsOn = (i2 & 2048) == 0 ? true : z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GroupSummary)) {
            return false;
        }
        GroupSummary groupSummary = (GroupSummary) other;
        if (!Intrinsics.areEqual(this.groupId, groupSummary.groupId)) {
            return false;
        }
        String str = this.groupName;
        String str2 = groupSummary.groupName;
        if (!Intrinsics.areEqual(str, str2)) {
            return false;
        }
        GroupTheme groupTheme = this.theme;
        GroupTheme groupTheme2 = groupSummary.theme;
        if (!Intrinsics.areEqual(groupTheme, groupTheme2)) {
            return false;
        }
        Background background = this.background;
        Background background2 = groupSummary.background;
        if (!Intrinsics.areEqual(background, background2)) {
            return false;
        }
        String str3 = this.lastReadMessageId;
        String str4 = groupSummary.lastReadMessageId;
        // Null-safe string comparison: equal only when both are null or both hold equal text.
        if (str3 == null ? str4 != null : str4 == null || !Intrinsics.areEqual(str3, str4)) {
            return false;
        }
        return this.unreadCount == groupSummary.unreadCount && Intrinsics.areEqual(this.createdAt, groupSummary.createdAt) && Intrinsics.areEqual(this.updatedAt, groupSummary.updatedAt) && Intrinsics.areEqual(this.rooms, groupSummary.rooms) && Intrinsics.areEqual(this.members, groupSummary.members) && Intrinsics.areEqual(this.chatId, groupSummary.chatId) && this.isNotificationsOn == groupSummary.isNotificationsOn;
    }

    @Override
    public final int hashCode() {
        int iC = HashCombiner.combine(this.groupName, this.groupId.hashCode() * 31, 31);
        GroupTheme groupTheme = this.theme;
        int iHashCode = (iC + (groupTheme == null ? 0 : groupTheme.hashCode())) * 31;
        Background background = this.background;
        int iHashCode2 = (iHashCode + (background == null ? 0 : background.hashCode())) * 31;
        String str = this.lastReadMessageId;
        // The flag adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return HashCombiner.combine(this.chatId, HashCombiner.combine(this.members, HashCombiner.combine(this.rooms, HashCombiner.combine(this.updatedAt, HashCombiner.combine(this.createdAt, (((iHashCode2 + (str != null ? str.hashCode() : 0)) * 31) + this.unreadCount) * 31, 31), 31), 31), 31), 31) + (this.isNotificationsOn ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        String strDescribe = GroupId.describe(this.groupId);
        String str = this.lastReadMessageId;
        return "GroupSummary(id=" + strDescribe + ", name=" + this.groupName + ", theme=" + this.theme + ", background=" + this.background + ", lastReadMessageId=" + (str == null ? "null" : MessageId.toToken(str)) + ", unreadCount=" + this.unreadCount + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", rooms=" + this.rooms + ", members=" + this.members + ", chatId=" + ChatId.describe(this.chatId) + ", isNotificationsOn=" + this.isNotificationsOn + ")";
    }

    public GroupSummary() {
        throw null;
    }
}
