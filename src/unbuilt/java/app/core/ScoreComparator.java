/*
 * Orders measured items by the index of their key in the ranker's ranks list; a key missing from
 * the list yields index -1.
 */
package app.core;

import java.util.Comparator;

public final class ScoreComparator<T> implements Comparator {
    public final RankHolder ranker;

    public ScoreComparator(RankHolder rankHolder) {
        this.ranker = rankHolder;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return SafeParcelWriter.compareValues(this.ranker.ranks.indexOf(((MeasuredItem) obj).key), this.ranker.ranks.indexOf(((MeasuredItem) obj2).key));
    }
}
