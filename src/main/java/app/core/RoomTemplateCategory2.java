/*
 * Holds a room template category as an immutable value that can cross Android parcels: an id, a
 * display name, a map of names, an order and an optional priority. Two shared instances, EMPTY and
 * ALL, are built once in the static block, and isAll lazily compares a category's id with ALL's
 * id. equals and hashCode use the five fields. writeToParcel and CategoryCreator must write and
 * read those fields in the same order.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoomTemplateCategory2 implements Parcelable {
    public static final Parcelable.Creator<RoomTemplateCategory2> CREATOR = new CategoryCreator();
    /**
     * Blank id and name, no names, order 0 and no priority; its isAll is false because "" differs
     * from "all".
     */
    public static final RoomTemplateCategory2 EMPTY;
    public static final RoomTemplateCategory2 ALL;
    public final String id;
    public final String name;
    public final Map<String, String> names;
    public final int order;
    public final Integer priority;
    /** Lazily tells whether this category has the id of {@link #ALL}. */
    public final Lazy isAll;

    static {
        Map<String, String> emptyNames = MapsKt.emptyMap();
        // EMPTY is built while ALL is still null. That is why isAll must stay lazy: an eager
        // comparison here would read ALL.id and throw.
        EMPTY = new RoomTemplateCategory2("", "", emptyNames, 0, null);
        // Its own isAll is true, and it carries priority 0 with order 1.
        ALL = new RoomTemplateCategory2("all", "all", emptyNames, 1, 0);
    }

    public RoomTemplateCategory2(String id, String name, Map<String, String> names, int order, Integer priority) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(names, "names");
        this.id = id;
        this.name = name;
        this.names = names;
        this.order = order;
        this.priority = priority;
        // Runs at most once per instance, on the first isAll.getValue(), when ALL is surely
        // assigned.
        final class IsAllInitializer extends Lambda implements Function0 {
            public IsAllInitializer() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return Intrinsics.areEqual(RoomTemplateCategory2.this.id, RoomTemplateCategory2.ALL.id);
            }
        }
        isAll = LazyKt.lazy(new IsAllInitializer());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RoomTemplateCategory2)) {
            return false;
        }
        RoomTemplateCategory2 other = (RoomTemplateCategory2) o;
        String otherId = other.id;
        if (!Intrinsics.areEqual(id, otherId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(names, other.names)) {
            return false;
        }
        if (order != other.order) {
            return false;
        }
        if (!Intrinsics.areEqual(priority, other.priority)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = id.hashCode() * 31;
        int nameHash = ComposerUtil.hashWith(name, idHash, 31);
        int result = ((names.hashCode() + nameHash) * 31 + order) * 31;
        Integer priority = this.priority;
        return result + (priority == null ? 0 : priority.hashCode());
    }

    @Override
    public final String toString() {
        return "RoomTemplateCategory(id=" + id + ", name=" + name + ", names=" + names + ", order=" + order
                + ", priority=" + priority + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(name);
        Map<String, String> names = this.names;
        out.writeInt(names.size());
        for (Map.Entry<String, String> entry : names.entrySet()) {
            out.writeString(entry.getKey());
            out.writeString(entry.getValue());
        }
        out.writeInt(order);
        // A null priority is written as a single 0. A present one is written as 1 then its value,
        // so 5 becomes 1,5 and 0 becomes 1,0; this keeps a real 0 distinct from absence.
        Integer priority = this.priority;
        int value;
        if (priority == null) {
            value = 0;
        } else {
            // presence marker followed by the value
            out.writeInt(1);
            value = priority;
        }
        out.writeInt(value);
    }

    public static final class CategoryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            int size = parcel.readInt();
            // LinkedHashMap keeps the entries in the order they were written, sized for the count
            // read just before.
            AbstractMap<String, String> names = new LinkedHashMap<>(size);
            for (int i = 0; i != size; i++) {
                names.put(parcel.readString(), parcel.readString());
            }
            int order = parcel.readInt();
            // Reads the marker first and reads the value only when the marker is nonzero,
            // mirroring writeToParcel: the ints 0 give null, and the ints 1,5 give 5.
            Integer priority = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            return new RoomTemplateCategory2(id, name, names, order, priority);
        }

        @Override
        public final Object[] newArray(int size) {
            return new RoomTemplateCategory2[size];
        }
    }
}
