/*
 * Deeplink models the app's navigation targets as Parcelable values, so they can travel inside
 * Android Bundles and Intents. Each Destination answers getPath with a fixed string. Three
 * Destinations carry one id string and compare by it; four are argument-free singletons.
 * SignInWithEmailDeeplink carries a url and has no path. For every class, writeToParcel and its
 * ParcelCreator must read and write the same fields in the same order, because Android rebuilds
 * the object only from what the creator reads back.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Root type for every link; being Parcelable lets a link be passed through Android Bundles and
 * Intents without custom conversion.
 */
public interface Deeplink extends Parcelable {
    /**
     * Each shown Destination returns a constant here, while SignInWithEmailDeeplink throws, so
     * callers should only ask for a path after checking that the link is a Destination.
     */
    String getPath();

    /**
     * Groups the links that map to a path; implementations differ only by that path and by whether
     * they carry an id.
     */
    interface Destination extends Deeplink {
        // Deeplinks with arguments
        final class JoinGroupDeeplink implements Destination {
            /**
             * Android finds this field by its exact name CREATOR through reflection when
             * unparceling, so it must stay public, static and named this way.
             */
            public static final Parcelable.Creator<JoinGroupDeeplink> CREATOR = new ParcelCreator();
            /**
             * Never null once constructed, which hashCode depends on, since it dereferences this
             * field without a check.
             */
            public final String groupId;

            public JoinGroupDeeplink(String groupId) {
                // Rejects a null id with an exception at construction, so a bad link fails here
                // rather than later in equals, hashCode or parceling.
                Intrinsics.checkNotNullParameter(groupId, "groupId");
                this.groupId = groupId;
            }

            @Override
            public String getPath() {
                return "join_group";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof JoinGroupDeeplink)) return false;
                // Two links are equal exactly when their ids are equal strings; a GroupDeeplink
                // with the same id is not equal, because of the instanceof check above.
                return Intrinsics.areEqual(groupId, ((JoinGroupDeeplink) o).groupId);
            }

            @Override
            public int hashCode() {
                return groupId.hashCode();
            }

            @Override
            public String toString() {
                return "JoinGroupDeeplink(" + groupId + ")";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The parcel layout is a single string; createFromParcel reads exactly one string
                // back, and the two must change together.
                out.writeString(groupId);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Wraps the read string in GroupId and rebuilds the link from its token, so a
                    // round trip gives an equal link only if token holds the string that was
                    // written.
                    return new JoinGroupDeeplink(new GroupId(parcel.readString()).token);
                }

                @Override
                public Object[] newArray(int size) {
                    // Android needs an array of the concrete type when it unparcels arrays of this
                    // Parcelable.
                    return new JoinGroupDeeplink[size];
                }
            }
        }

        // Deeplinks with arguments
        final class GroupDeeplink implements Destination {
            public static final Parcelable.Creator<GroupDeeplink> CREATOR = new ParcelCreator();
            /**
             * Same contract as JoinGroupDeeplink: non-null, used directly by hashCode, and the
             * only state written to the parcel.
             */
            public final String groupId;

            public GroupDeeplink(String groupId) {
                Intrinsics.checkNotNullParameter(groupId, "groupId");
                this.groupId = groupId;
            }

            @Override
            public String getPath() {
                return "group";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof GroupDeeplink)) return false;
                // Compares ids only within this class, so a JoinGroupDeeplink("a") and a
                // GroupDeeplink("a") stay distinct despite holding the same id.
                return Intrinsics.areEqual(groupId, ((GroupDeeplink) o).groupId);
            }

            @Override
            public int hashCode() {
                return groupId.hashCode();
            }

            @Override
            public String toString() {
                return "GroupDeeplink(" + groupId + ")";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeString(groupId);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reads back the single string written at writeToParcel and passes it through
                    // GroupId, as JoinGroupDeeplink does.
                    return new GroupDeeplink(new GroupId(parcel.readString()).token);
                }

                @Override
                public Object[] newArray(int size) {
                    return new GroupDeeplink[size];
                }
            }
        }

        // Deeplinks with arguments
        final class RoomDeeplink implements Destination {
            public static final Parcelable.Creator<RoomDeeplink> CREATOR = new ParcelCreator();
            /**
             * Holds whatever string the constructor received, id or alias, without telling the two
             * apart.
             */
            public final String roomId;

            public RoomDeeplink(String roomIdOrAlias) {
                Intrinsics.checkNotNullParameter(roomIdOrAlias, "roomIdOrAlias");
                // The value is stored unchanged, so an alias and the id of the same room give
                // links that are not equal.
                this.roomId = roomIdOrAlias;
            }

            @Override
            public String getPath() {
                return "room";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof RoomDeeplink)) return false;
                return Intrinsics.areEqual(roomId, ((RoomDeeplink) o).roomId);
            }

            @Override
            public int hashCode() {
                return roomId.hashCode();
            }

            @Override
            public String toString() {
                return "RoomDeeplink(" + roomId + ")";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes one string; the creator below delegates reading to RoomId.CREATOR, which
                // therefore has to consume exactly this one string.
                out.writeString(roomId);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Reading is left to RoomId's own creator rather than readString, and the link
                    // is rebuilt from that object's token.
                    return new RoomDeeplink(RoomId.CREATOR.createFromParcel(parcel).token);
                }

                @Override
                public Object[] newArray(int size) {
                    return new RoomDeeplink[size];
                }
            }
        }

        /**
         * Argument-free link: one shared INSTANCE, equality by class, and a parcel that carries
         * only a placeholder int.
         */
        final class OnboardDestination implements Destination {
            public static final OnboardDestination INSTANCE = new OnboardDestination();
            public static final Parcelable.Creator<OnboardDestination> CREATOR = new ParcelCreator();

            @Override
            public String getPath() {
                return "onboard";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof OnboardDestination)) return false;
                // Any OnboardDestination is equal to any other, even one not obtained through
                // INSTANCE.
                return true;
            }

            @Override
            public int hashCode() {
                // Fixed value, which agrees with equals because all instances are equal and so
                // must share one hash.
                return 993030864;
            }

            @Override
            public String toString() {
                // The printed name differs from the class name, so logs show OnboardingDeeplink.
                return "OnboardingDeeplink";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // Writes a placeholder int so the parcel still carries something for this link;
                // createFromParcel reads it back.
                out.writeInt(1);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // The value is read and discarded; the read still has to happen so that the
                    // parcel position moves past what writeToParcel wrote.
                    parcel.readInt();
                    // Returns the shared singleton rather than a new object, so identity checks
                    // against INSTANCE still hold after unparceling.
                    return INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new OnboardDestination[size];
                }
            }
        }

        /**
         * Same singleton pattern as OnboardDestination, with path lobby and printed name
         * LobbyDeeplink.
         */
        final class LobbyDestination implements Destination {
            public static final LobbyDestination INSTANCE = new LobbyDestination();
            public static final Parcelable.Creator<LobbyDestination> CREATOR = new ParcelCreator();

            @Override
            public String getPath() {
                return "lobby";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof LobbyDestination)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -1330961715;
            }

            @Override
            public String toString() {
                return "LobbyDeeplink";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Consumes the placeholder int written by writeToParcel before returning the
                    // shared instance.
                    parcel.readInt();
                    return INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new LobbyDestination[size];
                }
            }
        }

        /**
         * Same singleton pattern, with path friends; toString prints FriendsDeeplink.
         */
        final class FriendsDestination implements Destination {
            public static final FriendsDestination INSTANCE = new FriendsDestination();
            public static final Parcelable.Creator<FriendsDestination> CREATOR = new ParcelCreator();

            @Override
            public String getPath() {
                return "friends";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof FriendsDestination)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -483808948;
            }

            @Override
            public String toString() {
                return "FriendsDeeplink";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new FriendsDestination[size];
                }
            }
        }

        /**
         * Same singleton pattern, with path messages; toString prints MessagesDeeplink.
         */
        final class MessagesDestination implements Destination {
            public static final MessagesDestination INSTANCE = new MessagesDestination();
            public static final Parcelable.Creator<MessagesDestination> CREATOR = new ParcelCreator();

            @Override
            public String getPath() {
                return "messages";
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof MessagesDestination)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -1151673151;
            }

            @Override
            public String toString() {
                return "MessagesDeeplink";
            }

            @Override
            public void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                out.writeInt(1);
            }

            public static final class ParcelCreator implements Parcelable.Creator {
                @Override
                public Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    return INSTANCE;
                }

                @Override
                public Object[] newArray(int size) {
                    return new MessagesDestination[size];
                }
            }
        }
    }

    /**
     * Implements Deeplink but not Destination, so it carries a url rather than a path and is
     * handled apart from the navigation targets.
     */
    final class SignInWithEmailDeeplink implements Deeplink {
        public static final Parcelable.Creator<SignInWithEmailDeeplink> CREATOR = new ParcelCreator();
        /**
         * Non-null after construction; it is the only state compared, hashed and parceled.
         */
        public final String url;

        public SignInWithEmailDeeplink(String url) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @Override
        public String getPath() {
            // Sign-in links have no path.
            throw new UnsupportedOperationException();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SignInWithEmailDeeplink)) return false;
            return Intrinsics.areEqual(url, ((SignInWithEmailDeeplink) o).url);
        }

        @Override
        public int hashCode() {
            return url.hashCode();
        }

        @Override
        public String toString() {
            // The url goes through HttpsUrl.toDisplayString instead of being printed raw.
            return "SignInWithEmailDeeplink(url=" + HttpsUrl.toDisplayString(url) + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // Layout is one string, which the creator reads back through HttpsUrl.CREATOR.
            out.writeString(url);
        }

        public static final class ParcelCreator implements Parcelable.Creator {
            @Override
            public Object createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Lets HttpsUrl's creator read the parcel and rebuilds the link from its value
                // field, so that creator must consume exactly the one string written above.
                return new SignInWithEmailDeeplink(HttpsUrl.CREATOR.createFromParcel(parcel).value);
            }

            @Override
            public Object[] newArray(int size) {
                return new SignInWithEmailDeeplink[size];
            }
        }
    }
}
