package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps one entry of (remote category, Result of item Results) to a (RoomDecorCategory, photo list)
 * pair. Failures are logged and dropped, never thrown.
 */
public final class RoomDecorMapper extends Lambda implements Function1 {
    public static final RoomDecorMapper INSTANCE = new RoomDecorMapper(1);

    public final Object invoke(Object it) {
        Map.Entry entry = (Map.Entry) it;
        Intrinsics.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
        RemoteDecorCategory key = (RemoteDecorCategory) entry.getKey();
        Object value = ((Result) entry.getValue()).value;
        Intrinsics.checkNotNullParameter(key, "<this>");
        RoomDecorCategory category;
        // Matches on the ordinal, so reordering RemoteDecorCategory changes the mapping. Any
        // ordinal above 4 throws NoWhenBranchMatchedException.
        switch (key.ordinal()) {
            case 0:
                category = RoomDecorCategory.Seating;
                break;
            case 1:
                category = RoomDecorCategory.Decorations;
                break;
            case 2:
                category = RoomDecorCategory.Accessories;
                break;
            case 3:
                category = RoomDecorCategory.Snacks;
                break;
            case 4:
                category = RoomDecorCategory.Pets;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        Throwable error = Result.exceptionOrNull(value);
        List list;
        // A failed category still returns a pair, with an empty photo list.
        if (error == null) {
            list = (List) value;
        } else {
            Logger2.Sink sink = Logger2.INSTANCE;
            sink.tag("RoomDecorRepo");
            sink.error("Failed to fetch room decor category", error);
            sink.tag("RoomDecorRepo");
            sink.info(CameraUtils.concat("Failed to fetch room decor category: ", error.getMessage()));
            list = EmptyCollection.INSTANCE;
        }

        Iterable iterable = (Iterable) list;
        Collection photoList = (Collection) (new ArrayList());

        PhotoUrl photo;
        String url;
        PhotoUrl itemPhoto;
        // An item is kept only if its Result succeeded and IntKeys.encode returned non-null.
        // Survivors keep their order, so three items with one failure give two photos.
        for (Object element : iterable) {
            Object itemValue = ((Result) element).value;
            Throwable itemError = Result.exceptionOrNull(itemValue);
            if (itemError == null) {
                UploadedMedia uploadedMedia = (UploadedMedia) itemValue;
                String media = IntKeys.encode(uploadedMedia.key);
                itemPhoto = media != null ? new PhotoUrl(media) : null;
            } else {
                Logger2.Sink sink = Logger2.INSTANCE;
                sink.tag("RoomDecorRepo");
                sink.error("Failed to fetch room decor item url", itemError);
                sink.tag("RoomDecorRepo");
                sink.info(CameraUtils.concat("Failed to fetch room decor item url: ", itemError.getMessage()));
                itemPhoto = null;
            }

            if (itemPhoto != null) {
                url = itemPhoto.url;
            } else {
                url = null;
            }

            // Wraps the same URL string in a new PhotoUrl.
            photo = url != null ? new PhotoUrl(url) : null;
            if (photo != null) {
                photoList.add(photo);
            }
        }

        // The list is empty when no item survives.
        ImmutableList photos = PersistentCollectionsKt.toPersistentList((Collection) photoList);
        Pair result = new Pair(category, photos);
        return result;
    }

    public RoomDecorMapper(int arity) {
        super(arity);
    }
}
