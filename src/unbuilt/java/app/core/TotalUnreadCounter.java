package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

/**
 * Sums unreadCount over the map values that pass IsMemberLambda for this profile.
 */
public final class TotalUnreadCounter extends LambdaBase implements Function1 {
    public final ProfileStateFactory profile;

    public TotalUnreadCounter(ProfileStateFactory profileStateFactory) {
        super(1);
        this.profile = profileStateFactory;
    }

    @Override
    public final Object invoke(Object obj) {
        ImmutableMap immutableMap = (ImmutableMap) obj;
        Object values;
        // A null map counts as empty and gives a total of 0.
        if (immutableMap != null) {
            values = (EmojiCollection) immutableMap.values();
        } else {
            values = null;
        }
        FilteringSequence sequence = SequenceOps.filter(CollectionsKt.asSequence((Iterable) (values == null ? EmptyList.INSTANCE : values)), new IsMemberLambda(this.profile));
        FilteringSequenceIterator iterator = new FilteringSequenceIterator(sequence);
        int i = 0;
        while (iterator.hasNext()) {
            i += ((ChatSummary) iterator.next()).unreadCount;
        }
        return Integer.valueOf(i);
    }
}
