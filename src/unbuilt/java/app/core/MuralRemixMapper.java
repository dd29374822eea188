package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps one category entry and its fetch outcome to a pair of remix type and resolved media urls.
 */
public final class MuralRemixMapper extends BaseLambda implements Callback1 {
    public static final MuralRemixMapper Instance = new MuralRemixMapper(1);

    public MuralRemixMapper(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Checks.notNullParam(entry, "<name for destructuring parameter 0>");
        MuralRemixCategory category = (MuralRemixCategory) entry.getKey();
        Object categoryResult = ((Outcome) entry.getValue()).value;
        Checks.notNullParam(category, "<this>");
        int ordinal = category.ordinal();
        MuralRemixType type;
        // The mapping follows the declaration order of MuralRemixCategory. Reordering its
        // constants changes the result, and a fifth constant throws.
        if (ordinal == 0) {
            type = MuralRemixType.Accessories;
        } else if (ordinal == 1) {
            type = MuralRemixType.Frames;
        } else if (ordinal == 2) {
            type = MuralRemixType.Reactions;
        } else if (ordinal == 3) {
            type = MuralRemixType.Blinkies;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Throwable failure = Outcome.exceptionOf(categoryResult);
        List list;
        // A failed category is logged and yields an empty list rather than an exception.
        if (failure == null) {
            list = (List) categoryResult;
        } else {
            AppLog.Root log = AppLog.root;
            log.tag("MuralRemixRepo");
            log.logFailure("Failed to fetch mural remix category", failure);
            log.tag("MuralRemixRepo");
            log.logMessage(CameraUtils.concat("Failed to fetch mural remix category: ", failure.getMessage()));
            list = EmptyCollection.INSTANCE;
        }
        Iterable iterable = (Iterable) list;
        ArrayList urls = new ArrayList();
        for (Outcome itemResult : (Iterable<Outcome>) iterable) {
            Object itemValue = itemResult.value;
            Throwable itemFailure = Outcome.exceptionOf(itemValue);
            // Items whose fetch failed or whose key gives no url are left out. The result can be
            // shorter than the input, or empty.
            MediaUrl mediaUrl = null;
            MediaUrl resolved;
            if (itemFailure == null) {
                String url = IntKeys.urlOf(((UploadedMedia) itemValue).key);
                resolved = url != null ? new MediaUrl(url) : null;
            } else {
                AppLog.Root log = AppLog.root;
                log.tag("MuralRemixRepo");
                log.logFailure("Failed to fetch mural remix item url", itemFailure);
                log.tag("MuralRemixRepo");
                log.logMessage(CameraUtils.concat("Failed to fetch mural remix item url: ", itemFailure.getMessage()));
                resolved = null;
            }
            String resolvedUrl = resolved != null ? resolved.url : null;
            if (resolvedUrl != null) {
                mediaUrl = new MediaUrl(resolvedUrl);
            }
            if (mediaUrl != null) {
                urls.add(mediaUrl);
            }
        }
        // Each call returns a new list built from the collected urls.
        ReadOnlyList items = ReadOnlyLists.copyOf(urls);
        return new PairValue<>(type, items);
    }
}
