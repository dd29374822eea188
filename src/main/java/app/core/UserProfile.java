/*
 * Holds one user's profile as an immutable value and converts it to and from kotlinx.serialization
 * formats through the nested UserProfileSerializer. The serializer's descriptor fixes twenty
 * elements in a set order. That index order is shared by the serializers table, childSerializers,
 * deserialize and serialize, and each index n also maps to bit 1 << n in the presence mask that
 * the decoding constructor checks. The userId field sits outside the serialized form: only the
 * public constructor sets it from an argument, and decoded profiles get an empty id. equals,
 * hashCode and toString cover userId plus all twenty elements.
 */
package app.core;

import java.util.List;
import java.util.Map;

import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class UserProfile {
    public static final UserProfileCompanion Companion = new UserProfileCompanion();
    /**
     * Indexed by descriptor element position. Slots 0, 11 and 14 (defaultColor, fontColor,
     * messageColor) hold TimestampValueSerializer, slot 6 holds a map from String to Reaction, 7 a
     * list of Reaction, 13 FontSizeSerializer and 17 a list of RoomId. The null slots belong to
     * elements whose serializer is referenced directly, and the code reads only the non-null
     * slots. Inserting or reordering an element means shifting this array in step with the
     * descriptor, or encode and decode will use the wrong serializer for a field.
     */
    public static final KSerializer<Object>[] serializers = new KSerializer[]{new TimestampValueSerializer(), null, null, null, null, null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, new ReactionSerializer()), new ArrayListSerializer(new ReactionSerializer()), null, null, null, new TimestampValueSerializer(), null, new FontSizeSerializer(), new TimestampValueSerializer(), null, null, new ArrayListSerializer(new RoomIdSerializer()), null, null};
    /**
     * None of the twenty element fields is checked for null. Each is written and read as a
     * nullable element, so a key that is present with a null value is accepted.
     */
    public final String androidFirstAppVersion;
    public final String androidToken;
    public final ProfileImage avatar;
    public final ProfileImage backgroundPhoto;
    public final String bio;
    public final List<RoomId> cardIds;
    public final TimestampValue defaultColor;
    public final String displayName;
    public final TimestampValue fontColor;
    public final String fontFamily;
    public final TextUnit fontSize;
    public final ProfileImage lobbyBackgroundImage;
    public final TimestampValue messageColor;
    public final MoodDto mood;
    public final Boolean isInternalTester;
    public final List<Reaction> recentReactions;
    public final Map<String, Reaction> reactions;
    public final String pronouns;
    public final ProfileTheme profileTheme;
    public final String username;

    /**
     * deserialize calls this constructor. The seen argument carries one bit per element that was
     * read, bit n for element n. 1048575 is 0xFFFFF, the low twenty bits, so every element must
     * have appeared even though its value may be null. Example: if the input lacks bio (element 4,
     * bit 16), seen is 0xFFFEF, the comparison fails and a missing-field exception naming this
     * descriptor is thrown. The & 0xfffff ignores any bits above 19. The check runs before any
     * field is assigned.
     */
    public UserProfile(int seen, TimestampValue defaultColor, String displayName, ProfileImage avatar, String username, String bio, String pronouns, Map reactions, List recentReactions, ProfileImage backgroundPhoto, Boolean isInternalTester, String androidToken, TimestampValue fontColor, String fontFamily, TextUnit fontSize, TimestampValue messageColor, MoodDto mood, String androidFirstAppVersion, List cardIds, ProfileImage lobbyBackgroundImage, ProfileTheme profileTheme) {
        if (1048575 != (seen & 0xfffff)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1048575, UserProfileSerializer.descriptor);
            throw null;
        }
        // The id is not one of the serialized elements, so a decoded profile gets an empty string
        // instead of a value read from input. It is still non-null, which hashCode needs.
        this.userId = "";
        this.defaultColor = defaultColor;
        this.displayName = displayName;
        this.avatar = avatar;
        this.username = username;
        this.bio = bio;
        this.pronouns = pronouns;
        this.reactions = reactions;
        this.recentReactions = recentReactions;
        this.backgroundPhoto = backgroundPhoto;
        this.isInternalTester = isInternalTester;
        this.androidToken = androidToken;
        this.fontColor = fontColor;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.messageColor = messageColor;
        this.mood = mood;
        this.androidFirstAppVersion = androidFirstAppVersion;
        this.cardIds = cardIds;
        this.lobbyBackgroundImage = lobbyBackgroundImage;
        this.profileTheme = profileTheme;
    }

    /**
     * Builds a profile in code. It takes userId from id and copies every other argument as given,
     * with no presence or null checks. id must be non-null, because hashCode dereferences it.
     */
    public UserProfile(String id, TimestampValue defaultColor, String displayName, ProfileImage avatar, String username, String bio, String pronouns, Map reactions, List recentReactions, ProfileImage backgroundPhoto, Boolean isInternalTester, String androidToken, TimestampValue fontColor, String fontFamily, TextUnit fontSize, TimestampValue messageColor, MoodDto mood, String androidFirstAppVersion, List cardIds, ProfileImage lobbyBackgroundImage, ProfileTheme profileTheme) {
        this.userId = id;
        this.defaultColor = defaultColor;
        this.displayName = displayName;
        this.avatar = avatar;
        this.username = username;
        this.bio = bio;
        this.pronouns = pronouns;
        this.reactions = reactions;
        this.recentReactions = recentReactions;
        this.backgroundPhoto = backgroundPhoto;
        this.isInternalTester = isInternalTester;
        this.androidToken = androidToken;
        this.fontColor = fontColor;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.messageColor = messageColor;
        this.mood = mood;
        this.androidFirstAppVersion = androidFirstAppVersion;
        this.cardIds = cardIds;
        this.lobbyBackgroundImage = lobbyBackgroundImage;
        this.profileTheme = profileTheme;
    }

    /**
     * Always throws a NullPointerException, so a UserProfile can only be made through the two
     * constructors above.
     */
    public UserProfile() {
        throw null;
    }

    public static final class UserProfileCompanion {
        /**
         * Returns the shared singleton, so every caller gets the same serializer and the same
         * descriptor object.
         */
        public final KSerializer<UserProfile> serializer() {
            return UserProfileSerializer.INSTANCE;
        }
    }

    /**
     * Keeps no per-call state. Everything read or written lives in locals or in the profile, and
     * the descriptor is static.
     */
    public static final class UserProfileSerializer implements GeneratedSerializer {
        public static final UserProfileSerializer INSTANCE = new UserProfileSerializer();
        /**
         * Built once in the static block below. getDescriptor, deserialize, serialize and the
         * decoding constructor's error path all use this same object.
         */
        public static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Created with room for twenty elements and with INSTANCE as its serializer. INSTANCE
            // is initialized by the earlier static field, so it is already non-null when it is
            // passed here.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("fm.here.api.features.profile.data.UserProfile", INSTANCE, 20);
            // Elements are added in index order from 0, and each passes false as the optional
            // flag, which makes all twenty required. The 0xFFFFF mask in the decoding constructor
            // enforces this. The names given here are the keys in the encoded form.
            desc.addElement("defaultColor", false);
            desc.addElement("displayName", false);
            desc.addElement("avatar", false);
            desc.addElement("username", false);
            desc.addElement("bio", false);
            desc.addElement("pronouns", false);
            desc.addElement("reactions", false);
            desc.addElement("recentReactions", false);
            desc.addElement("backgroundPhoto", false);
            desc.addElement("isInternalTester", false);
            desc.addElement("androidToken", false);
            desc.addElement("fontColor", false);
            desc.addElement("fontFamily", false);
            desc.addElement("fontSize", false);
            desc.addElement("messageColor", false);
            desc.addElement("mood", false);
            desc.addElement("androidFirstAppVersion", false);
            desc.addElement("cardIds", false);
            desc.addElement("lobbyBackgroundImage", false);
            desc.addElement("profileTheme", false);
            descriptor = desc;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Read once into a local. Slots 0, 6, 7, 11, 13, 14 and 17 are taken from it.
            KSerializer<Object>[] typeSerializers = UserProfile.serializers;
            // Entry n must describe element n. Table slots are used where the type needs a custom
            // or collection serializer, and direct INSTANCE references are used elsewhere. Every
            // entry is wrapped with NullableSerializers.nullable, matching the nullable reads and
            // writes in deserialize and serialize.
            KSerializer<?>[] serializers = {NullableSerializers.nullable(typeSerializers[0]), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(ProfileImage.ProfileImageSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(typeSerializers[6]), NullableSerializers.nullable(typeSerializers[7]), NullableSerializers.nullable(ProfileImage.ProfileImageSerializer.INSTANCE), NullableSerializers.nullable(BooleanSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(typeSerializers[11]), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(typeSerializers[13]), NullableSerializers.nullable(typeSerializers[14]), NullableSerializers.nullable(MoodDto.MoodDtoSerializer.INSTANCE), NullableSerializers.nullable(StringSerializer.INSTANCE), NullableSerializers.nullable(typeSerializers[17]), NullableSerializers.nullable(ProfileImage.ProfileImageSerializer.INSTANCE), NullableSerializers.nullable(ProfileTheme.ProfileThemeSerializer.INSTANCE)};
            return serializers;
        }

        @Override
        public final Object deserialize(Decoder decoder) {
            // A null decoder is rejected before any structure is begun.
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // The matching endStructure comes after both reading paths. An exception while reading
            // skips it and propagates out of deserialize.
            CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
            int seen;
            TimestampValue defaultColor;
            String displayName;
            ProfileImage avatar;
            String username;
            String bio;
            String pronouns;
            Map reactions;
            List recentReactions;
            ProfileImage backgroundPhoto;
            Boolean isInternalTester;
            String androidToken;
            TimestampValue fontColor;
            String fontFamily;
            TextUnit fontSize;
            TimestampValue messageColor;
            MoodDto mood;
            String androidFirstAppVersion;
            List cardIds;
            ProfileImage lobbyBackgroundImage;
            ProfileTheme profileTheme;
            // Sequential mode is for formats that deliver all elements in index order. Each
            // element is then read once by its fixed index with no previous value, and no
            // per-element bits are recorded.
            if (compositeDecoder.decodeSequentially()) {
                defaultColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 0, UserProfile.serializers[0], null);
                displayName = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                avatar = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 2, ProfileImage.ProfileImageSerializer.INSTANCE, null);
                username = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                bio = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                pronouns = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                reactions = (Map) compositeDecoder.decodeNullableSerializableElement(desc, 6, UserProfile.serializers[6], null);
                recentReactions = (List) compositeDecoder.decodeNullableSerializableElement(desc, 7, UserProfile.serializers[7], null);
                backgroundPhoto = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 8, ProfileImage.ProfileImageSerializer.INSTANCE, null);
                isInternalTester = (Boolean) compositeDecoder.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, null);
                androidToken = (String) compositeDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, null);
                fontColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 11, UserProfile.serializers[11], null);
                fontFamily = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, null);
                fontSize = (TextUnit) compositeDecoder.decodeNullableSerializableElement(desc, 13, UserProfile.serializers[13], null);
                messageColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 14, UserProfile.serializers[14], null);
                mood = (MoodDto) compositeDecoder.decodeNullableSerializableElement(desc, 15, MoodDto.MoodDtoSerializer.INSTANCE, null);
                androidFirstAppVersion = (String) compositeDecoder.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, null);
                cardIds = (List) compositeDecoder.decodeNullableSerializableElement(desc, 17, UserProfile.serializers[17], null);
                lobbyBackgroundImage = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 18, ProfileImage.ProfileImageSerializer.INSTANCE, null);
                profileTheme = (ProfileTheme) compositeDecoder.decodeNullableSerializableElement(desc, 19, ProfileTheme.ProfileThemeSerializer.INSTANCE, null);
                // All twenty elements were read, so the full mask is set directly and the
                // constructor's check passes.
                seen = 1048575;
            } else {
                // Streaming mode: elements may arrive in any order or not at all. Each local
                // starts null and seen starts at 0, and a bit is added only when its element is
                // actually read.
                boolean loop = true;
                defaultColor = null;
                displayName = null;
                avatar = null;
                username = null;
                bio = null;
                pronouns = null;
                reactions = null;
                recentReactions = null;
                backgroundPhoto = null;
                isInternalTester = null;
                androidToken = null;
                fontColor = null;
                fontFamily = null;
                fontSize = null;
                messageColor = null;
                mood = null;
                androidFirstAppVersion = null;
                cardIds = null;
                profileTheme = null;
                lobbyBackgroundImage = null;
                seen = 0;
                while (loop) {
                    // Returns the index of the next element found in the input, or -1 once the
                    // structure has no more elements.
                    int index = compositeDecoder.decodeElementIndex(desc);
                    switch (index) {
                        // -1 clears the flag, and continue then leaves the while loop.
                        case -1:
                            loop = false;
                            continue;
                        case 0:
                            // The current local is passed as the previous value, so a repeated key
                            // is decoded again with the earlier result available. Its bit is
                            // already set, so the mask does not change.
                            defaultColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 0, UserProfile.serializers[0], defaultColor);
                            seen |= 1;
                            continue;
                        case 1:
                            displayName = (String) compositeDecoder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, displayName);
                            seen |= 2;
                            continue;
                        case 2:
                            avatar = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 2, ProfileImage.ProfileImageSerializer.INSTANCE, avatar);
                            seen |= 4;
                            continue;
                        case 3:
                            username = (String) compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, username);
                            seen |= 8;
                            continue;
                        case 4:
                            bio = (String) compositeDecoder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, bio);
                            seen |= 16;
                            continue;
                        case 5:
                            pronouns = (String) compositeDecoder.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, pronouns);
                            seen |= 32;
                            continue;
                        case 6:
                            reactions = (Map) compositeDecoder.decodeNullableSerializableElement(desc, 6, UserProfile.serializers[6], reactions);
                            seen |= 64;
                            continue;
                        case 7:
                            recentReactions = (List) compositeDecoder.decodeNullableSerializableElement(desc, 7, UserProfile.serializers[7], recentReactions);
                            seen |= 128;
                            continue;
                        case 8:
                            backgroundPhoto = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 8, ProfileImage.ProfileImageSerializer.INSTANCE, backgroundPhoto);
                            seen |= 256;
                            continue;
                        case 9:
                            isInternalTester = (Boolean) compositeDecoder.decodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, isInternalTester);
                            seen |= 512;
                            continue;
                        case 10:
                            androidToken = (String) compositeDecoder.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, androidToken);
                            seen |= 1024;
                            continue;
                        case 11:
                            fontColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 11, UserProfile.serializers[11], fontColor);
                            seen |= 2048;
                            continue;
                        case 12:
                            fontFamily = (String) compositeDecoder.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, fontFamily);
                            seen |= 4096;
                            continue;
                        case 13:
                            // Each case sets bit 1 << index. Element 13 sets 8192 here, and
                            // element 19 below sets 524288, the highest of the twenty bits.
                            fontSize = (TextUnit) compositeDecoder.decodeNullableSerializableElement(desc, 13, UserProfile.serializers[13], fontSize);
                            seen |= 8192;
                            continue;
                        case 14:
                            messageColor = (TimestampValue) compositeDecoder.decodeNullableSerializableElement(desc, 14, UserProfile.serializers[14], messageColor);
                            seen |= 16384;
                            continue;
                        case 15:
                            mood = (MoodDto) compositeDecoder.decodeNullableSerializableElement(desc, 15, MoodDto.MoodDtoSerializer.INSTANCE, mood);
                            seen |= 32768;
                            continue;
                        case 16:
                            androidFirstAppVersion = (String) compositeDecoder.decodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, androidFirstAppVersion);
                            seen |= 65536;
                            continue;
                        case 17:
                            cardIds = (List) compositeDecoder.decodeNullableSerializableElement(desc, 17, UserProfile.serializers[17], cardIds);
                            seen |= 131072;
                            continue;
                        case 18:
                            lobbyBackgroundImage = (ProfileImage) compositeDecoder.decodeNullableSerializableElement(desc, 18, ProfileImage.ProfileImageSerializer.INSTANCE, lobbyBackgroundImage);
                            seen |= 262144;
                            continue;
                        case 19:
                            profileTheme = (ProfileTheme) compositeDecoder.decodeNullableSerializableElement(desc, 19, ProfileTheme.ProfileThemeSerializer.INSTANCE, profileTheme);
                            seen |= 524288;
                            continue;
                        default:
                            // Any index other than -1 and 0 to 19 lands here and aborts decoding
                            // with UnknownFieldException carrying that index.
                            throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before construction, so a missing-field exception from the
            // constructor is raised only after this object's input has been consumed.
            compositeDecoder.endStructure(desc);
            // The accumulated mask goes first. The constructor validates it and sets userId to the
            // empty string.
            return new UserProfile(seen, defaultColor, displayName, avatar, username, bio, pronouns, reactions, recentReactions, backgroundPhoto, isInternalTester, androidToken, fontColor, fontFamily, fontSize, messageColor, mood, androidFirstAppVersion, cardIds, lobbyBackgroundImage, profileTheme);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the shared static descriptor. Its element count and order must agree with
            // childSerializers and with both reading paths.
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, Object value) {
            // The cast runs before the null check. A null value passes the cast and is then
            // rejected by checkNotNullParameter, while an object of another type fails here with
            // ClassCastException.
            UserProfile profile = (UserProfile) value;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(profile, "value");
            PluginGeneratedSerialDescriptor desc = descriptor;
            // All twenty elements are written in index order, and null values are handed to the
            // encoder too. How a null is represented is up to the encoder. userId is never
            // written.
            CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
            // Each call uses the same serializer that deserialize uses for that index, so an
            // element's encoded form and decoded form match.
            compositeEncoder.encodeNullableSerializableElement(desc, 0, UserProfile.serializers[0], profile.defaultColor);
            compositeEncoder.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, profile.displayName);
            compositeEncoder.encodeNullableSerializableElement(desc, 2, ProfileImage.ProfileImageSerializer.INSTANCE, profile.avatar);
            compositeEncoder.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, profile.username);
            compositeEncoder.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, profile.bio);
            compositeEncoder.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, profile.pronouns);
            compositeEncoder.encodeNullableSerializableElement(desc, 6, UserProfile.serializers[6], profile.reactions);
            compositeEncoder.encodeNullableSerializableElement(desc, 7, UserProfile.serializers[7], profile.recentReactions);
            compositeEncoder.encodeNullableSerializableElement(desc, 8, ProfileImage.ProfileImageSerializer.INSTANCE, profile.backgroundPhoto);
            compositeEncoder.encodeNullableSerializableElement(desc, 9, BooleanSerializer.INSTANCE, profile.isInternalTester);
            compositeEncoder.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, profile.androidToken);
            compositeEncoder.encodeNullableSerializableElement(desc, 11, UserProfile.serializers[11], profile.fontColor);
            compositeEncoder.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, profile.fontFamily);
            compositeEncoder.encodeNullableSerializableElement(desc, 13, UserProfile.serializers[13], profile.fontSize);
            compositeEncoder.encodeNullableSerializableElement(desc, 14, UserProfile.serializers[14], profile.messageColor);
            compositeEncoder.encodeNullableSerializableElement(desc, 15, MoodDto.MoodDtoSerializer.INSTANCE, profile.mood);
            compositeEncoder.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, profile.androidFirstAppVersion);
            compositeEncoder.encodeNullableSerializableElement(desc, 17, UserProfile.serializers[17], profile.cardIds);
            compositeEncoder.encodeNullableSerializableElement(desc, 18, ProfileImage.ProfileImageSerializer.INSTANCE, profile.lobbyBackgroundImage);
            compositeEncoder.encodeNullableSerializableElement(desc, 19, ProfileTheme.ProfileThemeSerializer.INSTANCE, profile.profileTheme);
            compositeEncoder.endStructure(desc);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return cl0.a;
        }
    }

    /**
     * Not part of the serialized element list: serialize never writes it and deserialize never
     * reads it. equals, hashCode and toString still include it.
     */
    public final String userId;

    /**
     * Compares userId and then the twenty elements in descriptor order using Intrinsics.areEqual,
     * which treats two nulls as equal and otherwise calls equals. The first mismatch returns
     * false.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            result = true;
            return result;
        }
        if (!(other instanceof UserProfile)) {
            return false;
        }
        // userId is compared first although it is never serialized. Two profiles that match in
        // every serialized element but hold different ids are therefore unequal.
        if (!Intrinsics.areEqual(this.userId, ((UserProfile) other).userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.defaultColor, ((UserProfile) other).defaultColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, ((UserProfile) other).displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatar, ((UserProfile) other).avatar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, ((UserProfile) other).username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bio, ((UserProfile) other).bio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pronouns, ((UserProfile) other).pronouns)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reactions, ((UserProfile) other).reactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recentReactions, ((UserProfile) other).recentReactions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundPhoto, ((UserProfile) other).backgroundPhoto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isInternalTester, ((UserProfile) other).isInternalTester)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidToken, ((UserProfile) other).androidToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontColor, ((UserProfile) other).fontColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontFamily, ((UserProfile) other).fontFamily)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontSize, ((UserProfile) other).fontSize)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageColor, ((UserProfile) other).messageColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mood, ((UserProfile) other).mood)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.androidFirstAppVersion, ((UserProfile) other).androidFirstAppVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardIds, ((UserProfile) other).cardIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lobbyBackgroundImage, ((UserProfile) other).lobbyBackgroundImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileTheme, ((UserProfile) other).profileTheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        int i7;
        int i8;
        int i9;
        int i10;
        int i11;
        int i12;
        int i13;
        int i14;
        int i15;
        int i16;
        int i17;
        int i18;
        int i19;
        int i20;
        // A 31-multiplier fold that starts from userId's hash, taken without a null check. Each
        // later field adds its hash, or 0 when it is null, before the next multiplication.
        // Example: if every field except userId is null and userId hashes to h, the result is h
        // times 31 to the 20th power, wrapping in int arithmetic.
        int i22 = this.userId.hashCode() * 31;
        TimestampValue timestampValue = this.defaultColor;
        if (timestampValue != null) {
            // TimestampValue fields add their argb int directly instead of calling hashCode.
            // fontColor and messageColor below do the same.
            i = timestampValue.argb;
        } else {
            i = 0;
        }
        result = i22 + i;
        result *= 31;
        String str = this.displayName;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        result += i2;
        result *= 31;
        ProfileImage avatar = this.avatar;
        if (avatar != null) {
            i3 = avatar.hashCode();
        } else {
            i3 = 0;
        }
        result += i3;
        result *= 31;
        String str3 = this.username;
        if (str3 != null) {
            i4 = str3.hashCode();
        } else {
            i4 = 0;
        }
        result += i4;
        result *= 31;
        String str4 = this.bio;
        if (str4 != null) {
            i5 = str4.hashCode();
        } else {
            i5 = 0;
        }
        result += i5;
        result *= 31;
        String str5 = this.pronouns;
        if (str5 != null) {
            i6 = str5.hashCode();
        } else {
            i6 = 0;
        }
        result += i6;
        result *= 31;
        Map map = this.reactions;
        if (map != null) {
            i7 = map.hashCode();
        } else {
            i7 = 0;
        }
        result += i7;
        result *= 31;
        List list = this.recentReactions;
        if (list != null) {
            i8 = list.hashCode();
        } else {
            i8 = 0;
        }
        result += i8;
        result *= 31;
        ProfileImage backgroundPhoto = this.backgroundPhoto;
        if (backgroundPhoto != null) {
            i9 = backgroundPhoto.hashCode();
        } else {
            i9 = 0;
        }
        result += i9;
        result *= 31;
        Boolean bool = this.isInternalTester;
        if (bool != null) {
            i10 = bool.hashCode();
        } else {
            i10 = 0;
        }
        result += i10;
        result *= 31;
        String str7 = this.androidToken;
        if (str7 != null) {
            i11 = str7.hashCode();
        } else {
            i11 = 0;
        }
        result += i11;
        result *= 31;
        TimestampValue timestampValue2 = this.fontColor;
        if (timestampValue2 != null) {
            i12 = timestampValue2.argb;
        } else {
            i12 = 0;
        }
        result += i12;
        result *= 31;
        String str8 = this.fontFamily;
        if (str8 != null) {
            i13 = str8.hashCode();
        } else {
            i13 = 0;
        }
        result += i13;
        result *= 31;
        TextUnit fontSize = this.fontSize;
        if (fontSize != null) {
            i14 = fontSize.hashCode();
        } else {
            i14 = 0;
        }
        result += i14;
        result *= 31;
        TimestampValue timestampValue3 = this.messageColor;
        if (timestampValue3 != null) {
            i15 = timestampValue3.argb;
        } else {
            i15 = 0;
        }
        result += i15;
        result *= 31;
        MoodDto moodDto = this.mood;
        if (moodDto != null) {
            i16 = moodDto.hashCode();
        } else {
            i16 = 0;
        }
        result += i16;
        result *= 31;
        String str9 = this.androidFirstAppVersion;
        if (str9 != null) {
            i17 = str9.hashCode();
        } else {
            i17 = 0;
        }
        result += i17;
        result *= 31;
        List list2 = this.cardIds;
        if (list2 != null) {
            i18 = list2.hashCode();
        } else {
            i18 = 0;
        }
        result += i18;
        result *= 31;
        ProfileImage lobbyBackgroundImage = this.lobbyBackgroundImage;
        if (lobbyBackgroundImage != null) {
            i19 = lobbyBackgroundImage.hashCode();
        } else {
            i19 = 0;
        }
        result += i19;
        result *= 31;
        ProfileTheme profileTheme = this.profileTheme;
        if (profileTheme != null) {
            i20 = profileTheme.hashCode();
        } else {
            i20 = 0;
        }
        // There is no multiplication after the last field. That gives twenty multiplications by 31
        // in all: one after the userId term and one in each of the nineteen gaps between the
        // twenty elements.
        return result += i20;
    }

    @Override
    public final String toString() {
        // Not every label matches its field name. userId prints as id, backgroundPhoto as
        // background, androidToken as notificationToken, androidFirstAppVersion as firstAppVersion
        // and lobbyBackgroundImage as lobbyBackground, so search log output by these labels.
        StringBuilder builder = new StringBuilder();
        String str = "UserProfile(id=";
        builder.append(str);
        // The id is formatted through UserId.describe rather than appended as is.
        builder.append(UserId.describe(this.userId));
        builder.append(", defaultColor=");
        // A null field is appended as the text null by StringBuilder.append.
        builder.append(this.defaultColor);
        builder.append(", displayName=");
        builder.append(this.displayName);
        builder.append(", avatar=");
        builder.append(this.avatar);
        builder.append(", username=");
        builder.append(this.username);
        builder.append(", bio=");
        builder.append(this.bio);
        builder.append(", pronouns=");
        builder.append(this.pronouns);
        builder.append(", reactions=");
        builder.append(this.reactions);
        builder.append(", recentReactions=");
        builder.append(this.recentReactions);
        builder.append(", background=");
        builder.append(this.backgroundPhoto);
        builder.append(", isInternalTester=");
        builder.append(this.isInternalTester);
        builder.append(", notificationToken=");
        builder.append(this.androidToken);
        builder.append(", fontColor=");
        builder.append(this.fontColor);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontSize=");
        builder.append(this.fontSize);
        builder.append(", messageColor=");
        builder.append(this.messageColor);
        builder.append(", mood=");
        builder.append(this.mood);
        builder.append(", firstAppVersion=");
        builder.append(this.androidFirstAppVersion);
        builder.append(", cardIds=");
        builder.append(this.cardIds);
        builder.append(", lobbyBackground=");
        builder.append(this.lobbyBackgroundImage);
        builder.append(", profileTheme=");
        builder.append(this.profileTheme);
        builder.append(")");
        return builder.toString();
    }
}
