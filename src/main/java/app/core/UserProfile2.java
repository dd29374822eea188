/*
 * Carries a user's profile as a Parcelable value with eighteen fields, of which the id, the
 * reactions map and the two lists are required and the rest may be null. EMPTY gives a profile
 * with an empty id and empty persistent collections. equals, hashCode and toString cover every
 * field, and writeToParcel writes the fields in a fixed order that UserProfileCreator reads back
 * in the same order, so both sides must change together.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.compose.ui.graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class UserProfile2 implements Parcelable {
    /**
     * Android uses this creator to rebuild profiles from a Parcel; it reads what writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<UserProfile2> CREATOR = new UserProfileCreator();
    /**
     * Every nullable field of EMPTY is null and isInternalTester is false.
     */
    public static final UserProfile2 EMPTY;
    public final String userId;
    public final Color defaultColor;
    public final String displayName;
    public final ChatBackground avatar;
    public final String username;
    public final String bio;
    public final String pronouns;
    public final Map<String, Reaction> reactions;
    public final List<Reaction> recentReactions;
    public final ChatBackground background;
    public final boolean isInternalTester;
    public final String notificationToken;
    public final Mood mood;
    public final MessageStyle messageStyle;
    public final AppVersion firstAppVersion;
    public final List<RoomId> cardIds;
    public final ChatBackground lobbyBackground;
    public final Mood.Theme profileTheme;

    static {
        Map searchResults = ExtensionsKt.persistentMapOf();
        List emptyList;
        // The same empty persistent list serves as both recentReactions and cardIds.
        List emptyList2 = emptyList = ExtensionsKt.persistentListOf();
        EMPTY = new UserProfile2("", null, null, null, null, null, null, searchResults, emptyList, null, false, null, null, null, null, emptyList2, null, null);
    }

    public UserProfile2(
            String str,
            Color defaultColor,
            String str2,
            ChatBackground chatBackground,
            String str3,
            String str4,
            String str5,
            Map map,
            List list,
            ChatBackground chatBackground2,
            boolean z,
            String str6,
            Mood mood,
            MessageStyle messageStyle,
            AppVersion appVersion,
            List cardIds,
            ChatBackground lobbyBackground,
            Mood.Theme profileTheme) {
        // Only these four parameters are checked; a null one throws before any field is set, while
        // the other references are stored as passed, null included.
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(map, "reactions");
        Intrinsics.checkNotNullParameter(list, "recentReactions");
        Intrinsics.checkNotNullParameter(cardIds, "cardIds");
        // Collections are kept as the given references: the creator passes a LinkedHashMap and
        // ArrayLists, EMPTY passes persistent ones.
        this.userId = str;
        this.defaultColor = defaultColor;
        this.displayName = str2;
        this.avatar = chatBackground;
        this.username = str3;
        this.bio = str4;
        this.pronouns = str5;
        this.reactions = map;
        this.recentReactions = list;
        this.background = chatBackground2;
        this.isInternalTester = z;
        this.notificationToken = str6;
        this.mood = mood;
        this.messageStyle = messageStyle;
        this.firstAppVersion = appVersion;
        this.cardIds = cardIds;
        this.lobbyBackground = lobbyBackground;
        this.profileTheme = profileTheme;
    }

    public UserProfile2() {
        // throw null raises a NullPointerException, so this constructor never produces an
        // instance.
        throw null;
    }

    @Override
    public final int describeContents() {
        // No flags are reported for the parceled contents.
        return 0;
    }

    @Override
    public final boolean equals(Object bl) {
        // Fields are compared one by one in declaration order through areEqual, which accepts
        // nulls; the boolean is compared with !=.
        if (this == bl) return true;
        if (!(bl instanceof UserProfile2)) return false;
        UserProfile2 response = (UserProfile2) bl;
        if (!Intrinsics.areEqual(this.userId, response.userId)) return false;
        if (!Intrinsics.areEqual(this.defaultColor, response.defaultColor)) return false;
        if (!Intrinsics.areEqual(this.displayName, response.displayName)) return false;
        if (!Intrinsics.areEqual(this.avatar, response.avatar)) return false;
        if (!Intrinsics.areEqual(this.username, response.username)) return false;
        if (!Intrinsics.areEqual(this.bio, response.bio)) return false;
        if (!Intrinsics.areEqual(this.pronouns, response.pronouns)) return false;
        if (!Intrinsics.areEqual(this.reactions, response.reactions)) return false;
        if (!Intrinsics.areEqual(this.recentReactions, response.recentReactions)) return false;
        if (!Intrinsics.areEqual(this.background, response.background)) return false;
        if (this.isInternalTester != response.isInternalTester) return false;
        if (!Intrinsics.areEqual(this.notificationToken, response.notificationToken)) return false;
        if (!Intrinsics.areEqual(this.mood, response.mood)) return false;
        if (!Intrinsics.areEqual(this.messageStyle, response.messageStyle)) return false;
        if (!Intrinsics.areEqual(this.firstAppVersion, response.firstAppVersion)) return false;
        if (!Intrinsics.areEqual(this.cardIds, response.cardIds)) return false;
        if (!Intrinsics.areEqual(this.lobbyBackground, response.lobbyBackground)) return false;
        return Intrinsics.areEqual(this.profileTheme, response.profileTheme);
    }

    @Override
    public final int hashCode() {
        // Follows a 31-multiplier chain in declaration order in which a null field adds 0; the two
        // lists are folded in through HashCombiner.combine with the running value and 31.
        int i = this.userId.hashCode() * 31;
        int i1 = 0;
        Color color2 = this.defaultColor;
        // The color contributes the hash of its value, not of the Color object.
        int i2 = (i + (color2 == null ? 0 : LongHelper.hash(ColorBoxes.value(color2)))) * 31;
        String displayName = this.displayName;
        int i3 = (i2 + (displayName == null ? 0 : displayName.hashCode())) * 31;
        ChatBackground avatar = this.avatar;
        int i4 = (i3 + (avatar == null ? 0 : avatar.hashCode())) * 31;
        String username = this.username;
        int i5 = (i4 + (username == null ? 0 : username.hashCode())) * 31;
        String bio = this.bio;
        int i6 = (i5 + (bio == null ? 0 : bio.hashCode())) * 31;
        String pronouns = this.pronouns;
        int i7 = (i6 + (pronouns == null ? 0 : pronouns.hashCode())) * 31;
        int i8 = (this.reactions.hashCode() + i7) * 31;
        int combined = HashCombiner.combine(this.recentReactions, i8, 31);
        ChatBackground background = this.background;
        // The tester flag adds 1231 when true and 1237 when false, as Boolean.hashCode does.
        int i9 = ((combined + (background == null ? 0 : background.hashCode())) * 31 + (this.isInternalTester ? 1231 : 1237)) * 31;
        String notificationToken = this.notificationToken;
        int i10 = (i9 + (notificationToken == null ? 0 : notificationToken.hashCode())) * 31;
        Mood mood = this.mood;
        int i11 = (i10 + (mood == null ? 0 : mood.hashCode())) * 31;
        MessageStyle messageStyle = this.messageStyle;
        int i12 = (i11 + (messageStyle == null ? 0 : messageStyle.hashCode())) * 31;
        AppVersion appVersion = this.firstAppVersion;
        int i13 = (i12 + (appVersion == null ? 0 : appVersion.hashCode())) * 31;
        int combined2 = HashCombiner.combine(this.cardIds, i13, 31);
        ChatBackground lobbyBackground = this.lobbyBackground;
        int i14 = (combined2 + (lobbyBackground == null ? 0 : lobbyBackground.hashCode())) * 31;
        Mood.Theme profileTheme = this.profileTheme;
        // i1 is still 0 here, so a null profileTheme adds nothing.
        return i14 + (profileTheme != null ? profileTheme.hashCode() : i1);
    }

    @Override
    public final String toString() {
        // The text starts with UserProfile(, not the class name, and the id is shown through
        // UserId.asString.
        StringBuilder builder = StringHelpers.builderOf("UserProfile(id=", UserId.describe(this.userId), ", defaultColor=");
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
        builder.append(this.background);
        builder.append(", isInternalTester=");
        builder.append(this.isInternalTester);
        builder.append(", notificationToken=");
        builder.append(this.notificationToken);
        builder.append(", mood=");
        builder.append(this.mood);
        builder.append(", messageStyle=");
        builder.append(this.messageStyle);
        builder.append(", firstAppVersion=");
        builder.append(this.firstAppVersion);
        builder.append(", cardIds=");
        builder.append(this.cardIds);
        builder.append(", lobbyBackground=");
        builder.append(this.lobbyBackground);
        builder.append(", profileTheme=");
        builder.append(this.profileTheme);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Each write here has a matching read in createFromParcel; reordering or skipping one
        // shifts every later field.
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The id is written wrapped in an UserId and unwrapped again on read.
        parcel.writeParcelable(new UserId(this.userId), i);
        // Nullable objects are preceded by a marker int, 0 for null and 1 before the value; the
        // color is stored as the int TimestampConverter.toInt gives for its value and read back
        // with fromInt.
        if (this.defaultColor == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(TimestampConverter.toInt(ColorBoxes.value(this.defaultColor)));
        }
        // Strings are written directly, with no marker, since Parcel.writeString takes null and
        // readString returns it.
        parcel.writeString(this.displayName);
        if (this.avatar == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.avatar.writeToParcel(parcel, i);
        }
        parcel.writeString(this.username);
        parcel.writeString(this.bio);
        parcel.writeString(this.pronouns);
        Map<String, Reaction> map = this.reactions;
        // The map is written as its size, then for each entry the key's string followed by the
        // value's string.
        parcel.writeInt(map.size());
        for (Map.Entry<String, Reaction> next : map.entrySet()) {
            parcel.writeString(next.getKey());
            parcel.writeString(next.getValue().value);
        }
        // The list is handed to ParcelWriteHelper together with the parcel, and the iterator it
        // returns yields the elements, each written as its value string.
        Iterator it = ParcelWriteHelper.writeSizeAndIterate(this.recentReactions, parcel);
        while (it.hasNext()) {
            parcel.writeString(((Reaction) it.next()).value);
        }
        if (this.background == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.background.writeToParcel(parcel, i);
        }
        // The flag is written as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(this.isInternalTester ? 1 : 0);
        parcel.writeString(this.notificationToken);
        if (this.mood == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.mood.writeToParcel(parcel, i);
        }
        if (this.messageStyle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.messageStyle.writeToParcel(parcel, i);
        }
        // The version travels as its toString text, or a null string, and is rebuilt with
        // AppVersion.Parser.parse.
        if (this.firstAppVersion != null) {
            parcel.writeString(this.firstAppVersion.toString());
        } else {
            parcel.writeString(null);
        }
        Iterator it2 = ParcelWriteHelper.writeSizeAndIterate(this.cardIds, parcel);
        while (it2.hasNext()) {
            // Card ids are written as their token strings.
            parcel.writeString(((RoomId) it2.next()).token);
        }
        if (this.lobbyBackground == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.lobbyBackground.writeToParcel(parcel, i);
        }
        if (this.profileTheme == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.profileTheme.writeToParcel(parcel, i);
        }
    }

    public static final class UserProfileCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // Reads the fields in exactly the order writeToParcel wrote them.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readParcelable is given this class's class loader to find UserId.
            String str = ((UserId) parcel.readParcelable(UserProfile2.class.getClassLoader())).value;
            Color color2;
            if (parcel.readInt() == 0) {
                color2 = null;
            } else {
                long colorValue = TimestampConverter.fromInt(parcel.readInt());
                color2 = ColorBoxes.box(colorValue);
            }
            String str2 = parcel.readString();
            ChatBackground avatar = (ChatBackground) (parcel.readInt() == 0 ? null : ChatBackground.CREATOR.createFromParcel(parcel));
            String str3 = parcel.readString();
            String str4 = parcel.readString();
            String str5 = parcel.readString();
            int reactionCount = parcel.readInt();
            // A LinkedHashMap presized to the count keeps entries in the order they were written;
            // a repeated key keeps the last value.
            AbstractMap linkedHashMap = new LinkedHashMap<>(reactionCount);
            int i = 0;
            for (int index = 0; index != reactionCount; index++) {
                // Keys are restored as the written strings.
                linkedHashMap.put(parcel.readString(), Reaction.CREATOR.createFromParcel(parcel));
            }
            int recentCount = parcel.readInt();
            ArrayList arrayList = new ArrayList<>(recentCount);
            // The loop advances only by the index ParcelListHelper.readListItem returns, given
            // Reaction.CREATOR, the parcel and the list, and stops when that index equals
            // recentCount.
            for (int index = 0; index != recentCount; index = ParcelListHelper.readListItem(Reaction.CREATOR, parcel, arrayList, index, 1)) {}
            ChatBackground background = (ChatBackground) (parcel.readInt() == 0 ? null : ChatBackground.CREATOR.createFromParcel(parcel));
            boolean z = parcel.readInt() != 0;
            String str6 = parcel.readString();
            Mood mood = (Mood) (parcel.readInt() == 0 ? null : Mood.CREATOR.createFromParcel(parcel));
            MessageStyle messageStyle = (MessageStyle) (parcel.readInt() == 0 ? null : MessageStyle.CREATOR.createFromParcel(parcel));
            String str7 = parcel.readString();
            AppVersion appVersion;
            if (str7 != null) {
                appVersion = AppVersion.Parser.parse(str7);
            } else {
                appVersion = null;
            }
            int cardCount = parcel.readInt();
            ArrayList arrayList2 = new ArrayList<>(cardCount);
            // i, declared as 0 above and untouched since, is first used here as the index for the
            // card list.
            for (; i != cardCount; i = ParcelListHelper.readListItem(RoomId.CREATOR, parcel, arrayList2, i, 1)) {}
            ChatBackground lobbyBackground = (ChatBackground) (parcel.readInt() == 0 ? null : ChatBackground.CREATOR.createFromParcel(parcel));
            Mood.Theme profileTheme = (Mood.Theme) (parcel.readInt() == 0 ? null : Mood.Theme.CREATOR.createFromParcel(parcel));
            // Arguments follow the constructor order; the reactions and both lists arrive in
            // mutable collections.
            return new UserProfile2(str, color2, str2, avatar, str3, str4, str5, linkedHashMap, arrayList, background, z, str6, mood, messageStyle, appVersion, arrayList2, lobbyBackground, profileTheme);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the given size filled with nulls, as Parcelable.Creator
            // requires.
            return new UserProfile2[size];
        }
    }
}
