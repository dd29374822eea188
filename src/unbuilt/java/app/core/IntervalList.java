/*
 * Maps a flat item index to the interval that covers it. It then asks that interval for the item's
 * key or content type, passing the index relative to the interval's start. Subclasses supply the
 * interval list.
 */
package app.core;

public abstract class IntervalList<Interval extends IntervalList.IntervalInfo> {

    public abstract EntryList getIntervals();

    public interface IntervalInfo {
        Function1<Integer, Object> getKey();

        Function1<Integer, Object> getType();
    }

    public final Object getItemKey(int index) {
        IntervalEntry intervalEntry = getIntervals().get(index);
        // This is the local position: an interval starting at 10 sees global index 13 as 3.
        int startIndex = index - intervalEntry.startIndex;
        Function1<Integer, Object> key = ((IntervalInfo) intervalEntry.interval).getKey();
        Object invoke = key != null ? key.invoke(Integer.valueOf(startIndex)) : null;
        // The global index backs the default key whenever the interval has no key function or that
        // function returns null.
        return invoke == null ? new DefaultItemKey(index) : invoke;
    }

    public final Object getItemType(int index) {
        IntervalEntry intervalEntry = getIntervals().get(index);
        // There is no null fallback here, so every interval must supply a type function.
        return ((IntervalInfo) intervalEntry.interval).getType().invoke(Integer.valueOf(index - intervalEntry.startIndex));
    }
}
