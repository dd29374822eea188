/*
 * Holds a sticker pack (id, label, list of Emote) and carries it across Android Parcels.
 * writeToParcel writes the id, the label, the emote count and then each emote, and
 * StickerPackCreator reads them back in that same order, so a change to one side must be made on
 * the other. Equality and hashing cover all three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.serialization.KSerializer;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StickerPack implements Parcelable {
    /** The wire form's serializer (StickerPacksResponse.stickerPacks): id, label and emotes. */
    public static final class $serializer {
        public static final KSerializer<StickerPack> INSTANCE = StickerPackSerializer.INSTANCE;
    }

    public static final Parcelable.Creator<StickerPack> CREATOR = new StickerPackCreator();
    public final String id;
    public final String label;
    public final List<Emote> emotes;

    static {
        // Builds an empty pack when the class loads and discards it.
        new StickerPack("", "", ExtensionsKt.persistentListOf());
    }

    public static final class StickerPackCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The id is read through StickerPackId's creator and unwrapped to its token string, in
            // the slot writeToParcel fills with writeString(id).
            String id = StickerPackId.CREATOR.createFromParcel(in).token;
            String label = in.readString();
            // The count written by writeToParcel sizes the list and bounds the loop; a count of
            // zero gives an empty list.
            int size = in.readInt();
            ArrayList list = new ArrayList<>(size);
            // each call reads one emote into the list and returns the next index
            for (int i = 0; i != size; i++) {
                // Each iteration reads one Emote from the parcel, in the order writeToParcel wrote
                // them.
                list.add(Emote.CREATOR.createFromParcel(in));
            }
            return new StickerPack(id, label, list);
        }

        @Override
        public final Object[] newArray(int size) {
            return new StickerPack[size];
        }
    }

    public StickerPack(String id, String label, List emotes) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(emotes, "emotes");
        this.id = id;
        this.label = label;
        this.emotes = emotes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerPack)) {
            return false;
        }
        StickerPack other = (StickerPack) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(emotes, other.emotes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id seeds the hash times 31, label is mixed in through ComposerUtil.combineHash, and the
        // emotes list hash is added last.
        int result = id.hashCode() * 31;
        result = ComposerUtil.combineHash(label, result, 31);
        return emotes.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "StickerPack(id=" + StickerPackId.describe(id) + ", label=" + label + ", emotes=" + emotes + ")";
    }

    @Override
    public final void writeToParcel(Parcel d, int n) {
        Intrinsics.checkNotNullParameter(d, "out");
        d.writeString(this.id);
        d.writeString(this.label);
        d.writeInt(this.emotes.size());
        Iterator iterator = this.emotes.iterator();
        while (iterator.hasNext()) {
            ((Emote) iterator.next()).writeToParcel(d, n);
        }
    }

    /**
     * Always throws, since throw null raises a NullPointerException; usable packs come only from
     * the three-argument constructor.
     */
    public StickerPack() {
        throw null;
    }
}
