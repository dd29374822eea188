/*
 * Holds a group record with its rooms, members and chat, and converts it to and from a
 * kotlinx.serialization format through the nested GroupSerializer. Serializing walks the thirteen
 * descriptor elements in index order and skips each optional one that still holds its default,
 * unless the encoder asks for defaults. Deserializing gathers elements into locals, records which
 * ones arrived in a bit mask, and passes both to the mask-taking constructor. That constructor
 * rejects records that lack a required element and fills each absent optional one with the same
 * default the encoder skips, so a skipped field reads back unchanged.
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

/**
 * A group with its rooms, members and chat as exchanged with the API.
 */
@Serializable
public final class ExternalDto {

    /**
     * Raw id string; on the wire it is wrapped in GroupId, so element 0 goes through the
     * GroupIdSerializer held in kSerializers.
     */
    public final String id;
    /**
     * Written and read under the key groupName, not name, as the descriptor registers it.
     */
    public final String name;
    /**
     * Optional; null when the key is absent on input, and left out of the output while null unless
     * defaults are forced.
     */
    public final GroupTheme theme;
    public final Background background;
    /**
     * Defaults to true, the only optional field whose default is not null, zero or empty; with
     * defaults off, only a false value is written.
     */
    public final boolean isNotificationsOn;
    /**
     * Defaults to 0 when missing; only a non-zero count is written unless defaults are forced.
     */
    public final int unreadCount;
    /**
     * createdAt and updatedAt are required and go through the ISO-8601 instant serializer, so they
     * travel as text.
     */
    public final Instant createdAt;
    public final Instant updatedAt;
    /**
     * Written and read under the key boards; defaults to an empty list.
     */
    public final List<RoomSummary> rooms;
    public final List<UserSummary> members;
    /**
     * Required element 10 on the wire.
     */
    public final GroupChatSummary chat;
    /**
     * Optional instant in the same ISO-8601 form as createdAt.
     */
    public final Instant lastAccess;
    public final GroupRole role;
    /**
     * Serializers by element index, shared by serialize, deserialize and childSerializers; only
     * slots 0, 8 and 9 are filled, and the elements with null slots name their serializers
     * directly where they are used.
     */
    public static final KSerializer[] kSerializers = {
        new GroupIdSerializer(),
        (null),
        (null),
        (null),
        (null),
        (null),
        (null),
        (null),
        BuiltinSerializersKt.ListSerializer(RoomSummary.RoomSummarySerializer.INSTANCE),
        BuiltinSerializersKt.ListSerializer(UserSummary.UserSummarySerializer.INSTANCE),
        (null),
        (null),
        (null)
    };

    /**
     * Gives callers the serializer without going through GroupSerializer directly.
     */
    public static final GroupSerializerCompanion Companion = new GroupSerializerCompanion();

    /**
     * seen is a bit mask in which bit i is set when descriptor element i was decoded; an optional
     * argument whose bit is clear is ignored and replaced by its default.
     */
    public ExternalDto(
            int seen, String id, String name, GroupTheme theme, Background background, boolean isNotificationsOn,
            int unreadCount, Instant createdAt, Instant updatedAt, List rooms, List members,
            GroupChatSummary chat, Instant lastAccess, GroupRole role) {
        // 0x4c3 (1219) sets bits 0, 1, 6, 7 and 10, the required id, name, createdAt, updatedAt
        // and chat. If any of them is clear, the helper reports the missing fields by their
        // descriptor names. Example: with seen equal to 0x4c1, bit 1 is clear, so groupName is
        // reported as missing.
        if (1219 != (seen & 0x4c3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1219, GroupSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        if ((seen & 4) == 0) {
            this.theme = null;
        } else {
            this.theme = theme;
        }
        if ((seen & 8) == 0) {
            this.background = null;
        } else {
            this.background = background;
        }
        // A clear bit 0x10 means the key was absent, so the true default applies and the
        // deserializer's placeholder false is discarded.
        this.isNotificationsOn = (seen & 0x10) == 0 ? true : isNotificationsOn;
        // A clear bit 0x20 gives 0, whatever value the caller passed.
        this.unreadCount = (seen & 0x20) == 0 ? 0 : unreadCount;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        // The same empty list is used for rooms and for members whenever bit 0x100 or 0x200 is
        // clear.
        List emptyList = CollectionsKt.emptyList();
        if ((seen & 0x100) == 0) {
            this.rooms = emptyList;
        } else {
            this.rooms = rooms;
        }
        if ((seen & 0x200) == 0) {
            this.members = emptyList;
        } else {
            this.members = members;
        }
        // chat is required, so its bit 0x400 was already checked by the mask test above.
        this.chat = chat;
        if ((seen & 0x800) == 0) {
            this.lastAccess = null;
        } else {
            this.lastAccess = lastAccess;
        }
        if ((seen & 0x1000) == 0) {
            this.role = null;
        } else {
            this.role = role;
        }
    }

    public ExternalDto() {
        throw null;
    }

    @Override
    public String toString() {
        // Labels the text Group( instead of the class name, and shows the id through
        // GroupId.describe instead of as the raw string.
        return new StringBuilder("Group(id=").append(GroupId.describe(this.id)).append(", name=").append(this.name)
                .append(", theme=").append(this.theme).append(", background=").append(this.background)
                .append(", isNotificationsOn=").append(this.isNotificationsOn).append(", unreadCount=")
                .append(this.unreadCount).append(", createdAt=").append(this.createdAt).append(", updatedAt=")
                .append(this.updatedAt).append(", rooms=").append(this.rooms).append(", members=")
                .append(this.members).append(", chat=").append(this.chat).append(", lastAccess=")
                .append(this.lastAccess).append(", role=").append(this.role).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with the multiplier 31. A null optional field
        // adds 0, and the boolean adds 1231 for true and 1237 for false, as Boolean.hashCode does.
        int result = this.id.hashCode() * 31;
        result = HashCombiner.combine(this.name, result, 31);
        int themeHash = (this.theme != null) ? this.theme.hashCode() : 0;
        result = (result + themeHash) * 31;
        int backgroundHash = (this.background != null) ? this.background.hashCode() : 0;
        result = (result + backgroundHash) * 31;
        int isNotificationsOnHash = !this.isNotificationsOn ? 1237 : 1231;
        // unreadCount is added as its plain int value before the next multiply.
        result = ((result + isNotificationsOnHash) * 31 + this.unreadCount) * 31;

        result = HashCombiner.combine(this.createdAt, result, 31);
        result = HashCombiner.combine(this.updatedAt, result, 31);

        result = HashCombiner.combine(this.rooms, result, 31);
        result = HashCombiner.combine(this.members, result, 31);

        result = (result + this.chat.hashCode()) * 31;

        int lastAccessHash = (this.lastAccess != null) ? this.lastAccess.hashCode() : 0;
        result = (result + lastAccessHash) * 31;

        int roleHash = (this.role != null) ? this.role.hashCode() : 0;
        // The last field is added without a final multiply by 31.
        result = result + roleHash;

        return result;
    }

    @Override
    public boolean equals(Object other) {
        // Checks the fields in declaration order and returns false at the first one that differs;
        // the lists are compared with their own equals, so the same rooms in another order make
        // two groups unequal.
        if (this == other) return true;
        if (!(other instanceof ExternalDto)) return false;

        ExternalDto that = (ExternalDto) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (!Intrinsics.areEqual(this.theme, that.theme)) return false;
        if (!Intrinsics.areEqual(this.background, that.background)) return false;
        if (this.isNotificationsOn != that.isNotificationsOn) return false;
        if (this.unreadCount != that.unreadCount) return false;
        if (!Intrinsics.areEqual(this.createdAt, that.createdAt)) return false;
        if (!Intrinsics.areEqual(this.updatedAt, that.updatedAt)) return false;
        if (!Intrinsics.areEqual(this.rooms, that.rooms)) return false;
        if (!Intrinsics.areEqual(this.members, that.members)) return false;
        if (!Intrinsics.areEqual(this.chat, that.chat)) return false;
        if (!Intrinsics.areEqual(this.lastAccess, that.lastAccess)) return false;
        if (this.role != that.role) return false;

        return true;
    }

    /**
     * Provides the serializer of {@link ExternalDto}.
     */
    public static final class GroupSerializerCompanion {
        /**
         * Returns the single GroupSerializer instance that its static initializer creates.
         */
        public final KSerializer<ExternalDto> serializer() {
            return GroupSerializer.INSTANCE;
        }
    }

    /**
     * Serializer for ExternalDto; INSTANCE and descriptor are set once in the static block, and
     * the element indices 0 to 12 used below must match the addElement order there.
     */
    public static final class GroupSerializer implements GeneratedSerializer {
        public static final GroupSerializer INSTANCE;
        /**
         * Element layout that serialize, deserialize and getDescriptor all index into.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        @Override
        public final void serialize(Encoder encoder, Object object) {
            ExternalDto self = (ExternalDto) object;
            RuntimeChecks.checkNotNullParameter(encoder, "encoder");
            RuntimeChecks.checkNotNullParameter(self, "value");
            PluginGeneratedSerialDescriptor descriptor = GroupSerializer.descriptor;
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer[] serializers = kSerializers;

            // Wraps the raw id so that the GroupId serializer in slot 0 decides its wire form.
            output.encodeSerializableElement(descriptor, 0, serializers[0], new GroupId(self.id));

            output.encodeStringElement(descriptor, 1, self.name);

            boolean shouldEncodeTheme = output.shouldEncodeElementDefault(descriptor, 2);
            if (shouldEncodeTheme || self.theme != null) {
                // A null theme only reaches this call when defaults are forced, and it is then
                // written as an explicit null.
                output.encodeNullableSerializableElement(descriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, self.theme);
            }

            boolean shouldEncodeBackground = output.shouldEncodeElementDefault(descriptor, 3);
            if (shouldEncodeBackground || self.background != null) {
                output.encodeNullableSerializableElement(descriptor, 3, Background.Serializer.INSTANCE, self.background);
            }

            boolean shouldEncodeNotifications = output.shouldEncodeElementDefault(descriptor, 4);
            // The default is true, so with defaults off only false is written.
            if (shouldEncodeNotifications || !self.isNotificationsOn) {
                output.encodeBooleanElement(descriptor, 4, self.isNotificationsOn);
            }

            boolean shouldEncodeUnread = output.shouldEncodeElementDefault(descriptor, 5);
            if (shouldEncodeUnread || self.unreadCount != 0) {
                output.encodeIntElement(descriptor, 5, self.unreadCount);
            }

            // One ISO-8601 instant serializer covers elements 6, 7 and 11.
            InstantIso8601Serializer instant = InstantIso8601Serializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 6, instant, self.createdAt);
            output.encodeSerializableElement(descriptor, 7, instant, self.updatedAt);

            boolean shouldEncodeRooms = output.shouldEncodeElementDefault(descriptor, 8);
            // The comparison uses equals, so any empty list counts as the default and is skipped,
            // not just this instance.
            List emptyList = CollectionsKt.emptyList();
            if (shouldEncodeRooms || !Intrinsics.areEqual(self.rooms, emptyList)) {
                output.encodeSerializableElement(descriptor, 8, serializers[8], self.rooms);
            }

            boolean shouldEncodeMembers = output.shouldEncodeElementDefault(descriptor, 9);
            if (shouldEncodeMembers || !Intrinsics.areEqual(self.members, emptyList)) {
                output.encodeSerializableElement(descriptor, 9, serializers[9], self.members);
            }

            // chat is required and is always written.
            output.encodeSerializableElement(descriptor, 10, GroupChatSummary.GroupChatSerializer.instance, self.chat);

            boolean shouldEncodeLastAccess = output.shouldEncodeElementDefault(descriptor, 11);
            if (shouldEncodeLastAccess || self.lastAccess != null) {
                output.encodeNullableSerializableElement(descriptor, 11, instant, self.lastAccess);
            }

            boolean shouldEncodeRole = output.shouldEncodeElementDefault(descriptor, 12);
            if (shouldEncodeRole || self.role != null) {
                output.encodeNullableSerializableElement(descriptor, 12, GroupRole.Companion.serializer(), self.role);
            }

            // Closes the structure that beginStructure opened, so that the pair balances.
            output.endStructure(descriptor);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = kSerializers;
            return new KSerializer[]{
                serializers[0],
                StringSerializer.INSTANCE,
                NullableSerializers.nullable(GroupTheme.GroupThemeSerializer.INSTANCE),
                NullableSerializers.nullable(Background.Serializer.INSTANCE),
                BooleanSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                InstantIso8601Serializer.INSTANCE,
                InstantIso8601Serializer.INSTANCE,
                serializers[8],
                serializers[9],
                GroupChatSummary.GroupChatSerializer.instance,
                NullableSerializers.nullable(InstantIso8601Serializer.INSTANCE),
                NullableSerializers.nullable(GroupRole.Companion.serializer())
            };
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            RuntimeChecks.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor descriptor = GroupSerializer.descriptor;
            CompositeDecoder input = decoder.beginStructure(descriptor);
            KSerializer[] serializers = kSerializers;
            int seen = 0;
            boolean decodeSequentially = input.decodeSequentially();
            String id = null;
            // These locals start as placeholders; the constructor ignores each one whose bit stays
            // clear.
            boolean isEnabled = false;
            int unreadCount = 0;
            List rooms = null;
            List members = null;
            GroupRole role = null;
            Instant lastAccess = null;
            GroupChatSummary group = null;
            Instant createdAt = null;
            Instant updatedAt = null;
            String name = null;
            GroupTheme theme = null;
            Background background = null;

            if (decodeSequentially) {
                // Sequential mode reads every element in index order, so all thirteen bits count
                // as seen afterwards.
                GroupId gid = (GroupId) input.decodeSerializableElement(descriptor, 0, serializers[0], null);
                id = (gid != null) ? (gid.token) : null;

                name = input.decodeStringElement(descriptor, 1);
                theme = (GroupTheme) input.decodeNullableSerializableElement(descriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, null);
                background = (Background) input.decodeNullableSerializableElement(descriptor, 3, Background.Serializer.INSTANCE, null);
                isEnabled = input.decodeBooleanElement(descriptor, 4);
                unreadCount = input.decodeIntElement(descriptor, 5);

                InstantIso8601Serializer instant = InstantIso8601Serializer.INSTANCE;
                createdAt = input.decodeSerializableElement(descriptor, 6, instant, null);
                updatedAt = input.decodeSerializableElement(descriptor, 7, instant, null);

                rooms = (List) input.decodeSerializableElement(descriptor, 8, serializers[8], null);
                members = (List) input.decodeSerializableElement(descriptor, 9, serializers[9], null);
                group = (GroupChatSummary) input.decodeSerializableElement(descriptor, 10, GroupChatSummary.GroupChatSerializer.instance, null);
                lastAccess = (Instant) input.decodeNullableSerializableElement(descriptor, 11, instant, null);
                role = (GroupRole) input.decodeNullableSerializableElement(descriptor, 12, GroupRole.Companion.serializer(), null);
                // 8191 is 0x1FFF, all thirteen element bits set.
                seen = 8191;
            } else {
                boolean reading = true;

                while (reading) {
                    int field = input.decodeElementIndex(descriptor);
                    switch (field) {
                        // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more
                        // elements.
                        case -1:
                            reading = false;
                            break;

                        case 0: {
                            // If the id key repeats, the value read earlier is wrapped again and
                            // passed as the old value.
                            GroupId gid = (GroupId) input.decodeSerializableElement(descriptor, 0, serializers[0], id != null ? (new GroupId(id)) : null);
                            id = (gid != null) ? (gid.token) : null;

                            seen |= 1;
                            break;
                        }

                        case 1:
                            name = input.decodeStringElement(descriptor, 1);
                            seen |= 2;
                            break;

                        case 2:
                            // Passing the current local as the old value lets the format merge a
                            // repeated key instead of starting over.
                            theme = (GroupTheme) input.decodeNullableSerializableElement(descriptor, 2, GroupTheme.GroupThemeSerializer.INSTANCE, theme);
                            seen |= 4;
                            break;

                        case 3:
                            background = (Background) input.decodeNullableSerializableElement(descriptor, 3, Background.Serializer.INSTANCE, background);
                            seen |= 8;
                            break;

                        case 4:
                            isEnabled = input.decodeBooleanElement(descriptor, 4);
                            seen |= 0x10;
                            break;

                        case 5:
                            unreadCount = input.decodeIntElement(descriptor, 5);
                            seen |= 0x20;
                            break;

                        case 6:
                            createdAt = (Instant) input.decodeSerializableElement(descriptor, 6, InstantIso8601Serializer.INSTANCE, createdAt);
                            seen |= 0x40;
                            break;

                        case 7:
                            updatedAt = (Instant) input.decodeSerializableElement(descriptor, 7, InstantIso8601Serializer.INSTANCE, updatedAt);
                            seen |= 0x80;
                            break;

                        case 8:
                            rooms = (List) input.decodeSerializableElement(descriptor, 8, serializers[8], rooms);
                            seen |= 0x100;
                            break;

                        case 9:
                            members = (List) input.decodeSerializableElement(descriptor, 9, serializers[9], members);
                            seen |= 0x200;
                            break;

                        case 10:
                            group = (GroupChatSummary) input.decodeSerializableElement(descriptor, 10, GroupChatSummary.GroupChatSerializer.instance, group);
                            seen |= 0x400;
                            break;

                        case 11:
                            lastAccess = (Instant) input.decodeNullableSerializableElement(descriptor, 11, InstantIso8601Serializer.INSTANCE, lastAccess);
                            seen |= 0x800;
                            break;

                        case 12:
                            role = (GroupRole) input.decodeNullableSerializableElement(descriptor, 12, GroupRole.Companion.serializer(), role);
                            seen |= 0x1000;
                            break;

                        default:
                            // Any index outside 0 to 12 is an element the descriptor does not
                            // list, and it fails the whole decode.
                            throw new UnknownFieldException(field);
                    }
                }
            }

            // Closes the structure opened at the start, balancing beginStructure before the object
            // is built.
            input.endStructure(descriptor);
            // Throws if any required element was missing from the input.
            return new ExternalDto(seen, id, name, theme, background, isEnabled, unreadCount, createdAt, updatedAt, rooms, members, group, lastAccess, role);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            GroupSerializer serializer = new GroupSerializer();
            INSTANCE = serializer;

            // Registers 13 elements under the serial name; the flag marks an element as optional,
            // and the five marked false are the same ones as the required mask 0x4c3.
            PluginGeneratedSerialDescriptor groupDescriptor = new PluginGeneratedSerialDescriptor("fm.here.api.features.groups.data.Group", serializer, 13);
            groupDescriptor.addElement("id", false);
            // name travels under the key groupName.
            groupDescriptor.addElement("groupName", false);
            groupDescriptor.addElement("theme", true);
            groupDescriptor.addElement("background", true);
            groupDescriptor.addElement("isNotificationsOn", true);
            groupDescriptor.addElement("unreadCount", true);
            groupDescriptor.addElement("createdAt", false);
            groupDescriptor.addElement("updatedAt", false);
            // rooms travels under the key boards.
            groupDescriptor.addElement("boards", true);
            groupDescriptor.addElement("members", true);
            groupDescriptor.addElement("chat", false);
            groupDescriptor.addElement("lastAccess", true);
            groupDescriptor.addElement("role", true);
            descriptor = groupDescriptor;
        }
    }
}
