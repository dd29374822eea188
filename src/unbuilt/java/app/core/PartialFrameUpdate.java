/*
 * Builds a new FrameInfo from the current one. width and height are always replaced. Each nullable
 * field, when set, replaces the current value, and when null keeps it. Lists taken from the
 * current frame are copied into new ArrayLists, while lists given to the constructor are used as
 * they are.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class PartialFrameUpdate implements Transformer {
    public final Integer count;

    /**
     * Primitives, so these always override the current frame.
     */
    public final int width;
    public final int height;
    public final Long startTime;
    public final Long endTime;
    public final List keys;
    public final List values;

    public PartialFrameUpdate(int width, int height, Integer count, Long startTime, Long endTime, ArrayList framesLabels,
                              ArrayList values) {
        this.count = count;
        this.width = width;
        this.height = height;
        this.startTime = startTime;
        this.endTime = endTime;
        this.keys = framesLabels;
        this.values = values;
    }

    // Fields left null keep the value from the current frame info
    @Override
    public final FrameInfo transform(FrameInfo current) {
        int width = this.width;
        int height = this.height;
        int code = Defaults.code;
        // A missing current frame becomes one with zero numbers and empty lists, which then
        // supplies every fallback.
        if (current == null) {
            current = FrameInfo.create(0, 0, 0, 0L, 0L, new ArrayList(), new ArrayList());
        }
        Integer num = this.count;
        // Example: count null with current.count() 5 gives 5, while count 3 gives 3.
        int resolvedCount = num == null ? current.count() : num.intValue();
        Long start = this.startTime;
        long resolvedStart = start == null ? current.startTime() : start.longValue();
        Long end = this.endTime;
        long resolvedEnd = end == null ? current.endTime() : end.longValue();
        List keyList = this.keys;
        if (keyList == null) {
            if (current.keys() != null) {
                // Copying means the result never shares a list with the current frame.
                keyList = new ArrayList(current.keys());
            } else {
                keyList = new ArrayList();
            }
        }
        List valueList = this.values;
        if (valueList == null) {
            if (current.values() != null) {
                valueList = new ArrayList(current.values());
            } else {
                valueList = new ArrayList();
            }
        }
        return FrameInfo.create(resolvedCount, width, height, resolvedStart, resolvedEnd, keyList, valueList);
    }
}
