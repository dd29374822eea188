/*
 * Turns one entry of decor results into a pair of an analytics category and a photo list. The key
 * is a DecorKind whose ordinal 0 to 4 selects Seating, Decorations, Accessories, Snacks or Pets.
 * The value is a result that, on success, holds a list of per-item results. A failed category
 * result is logged and treated as an empty list. Inside the list, each failed item is logged and
 * skipped, and a successful item adds a PhotoUrl only when its url converts to a non-null key.
 * Photos keep input order in a persistent list.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

public final class RoomDecorMapper extends Lambda implements Function1 {
    /**
     * Shared stateless instance; arity 1 fits the single entry argument.
     */
    public static final RoomDecorMapper INSTANCE = new RoomDecorMapper(1);

    public final Object invoke(Object it) {
        Map.Entry entry = (Map.Entry) it;
        Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
        DecorKind key = (DecorKind) entry.getKey();
        Object value = entry.getValue();
        Intrinsics.checkNotNullParameter(key, "<this>");
        Analytics.ItemCategory category;
        // Any ordinal outside 0 to 4 throws NoWhenBranchMatchedException, so a new DecorKind
        // constant needs its own case here.
        switch (key.ordinal()) {
            case 0:
                category = Analytics.ItemCategory.Seating;
                break;
            case 1:
                category = Analytics.ItemCategory.Decorations;
                break;
            case 2:
                category = Analytics.ItemCategory.Accessories;
                break;
            case 3:
                category = Analytics.ItemCategory.Snacks;
                break;
            case 4:
                category = Analytics.ItemCategory.Pets;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Throwable error = KotlinResults.exceptionOrNull(value);
        List list;
        if (error == null) {
            list = (List) KotlinResults.getOrNull(value);
        } else {
            Logger2.Forest sink = Logger2.FOREST;
            sink.tag("RoomDecorRepo");
            sink.error("Failed to fetch room decor category", error);
            sink.tag("RoomDecorRepo");
            sink.info("Failed to fetch room decor category: " + error.getMessage());
            // A failed category still produces its pair, only with no photos.
            list = EmptyList.INSTANCE;
        }

        Iterable iterable = (Iterable) list;
        Collection photoList = (Collection) (new ArrayList());

        PhotoUrl photo;
        String url;
        PhotoUrl itemPhoto;
        for (Object element : iterable) {
            Object itemValue = element;
            Throwable itemError = KotlinResults.exceptionOrNull(itemValue);
            if (itemError == null) {
                UploadedMedia uploadedMedia = (UploadedMedia) KotlinResults.getOrNull(itemValue);
                // IntKeys.toKey may return null, and such items add nothing.
                String media = IntKeys.toKey(uploadedMedia.url);
                itemPhoto = media != null ? new PhotoUrl(media) : null;
            } else {
                Logger2.Forest sink = Logger2.FOREST;
                sink.tag("RoomDecorRepo");
                sink.error("Failed to fetch room decor item url", itemError);
                sink.tag("RoomDecorRepo");
                sink.info("Failed to fetch room decor item url: " + itemError.getMessage());
                itemPhoto = null;
            }

            if (itemPhoto != null) {
                url = itemPhoto.url;
            } else {
                url = null;
            }

            // A null url adds nothing. Example: the items ok(a), a failure, and ok with a null key
            // give a list holding only a's photo.
            photo = url != null ? new PhotoUrl(url) : null;
            if (photo != null) {
                photoList.add(photo);
            }
        }

        ImmutableList photos = ExtensionsKt.toPersistentList((Collection) photoList);
        Pair result = new Pair(category, photos);
        return result;
    }

    public RoomDecorMapper(int arity) {
        super(arity);
    }
}
