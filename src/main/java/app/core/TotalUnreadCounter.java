package app.core;

import fm.here.ui.features.profile.ProfileStateFactory;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.collections.immutable.ImmutableMap;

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
            values = immutableMap.values();
        } else {
            values = null;
        }
        Sequence sequence = SequencesKt.filter(CollectionsKt.asSequence((Iterable) (values == null ? EmptyList.INSTANCE : values)), new IsMemberLambda(this.profile));
        Iterator iterator = sequence.iterator();
        int i = 0;
        while (iterator.hasNext()) {
            i += ((ChatSummary) iterator.next()).unreadCount;
        }
        return Integer.valueOf(i);
    }
}
