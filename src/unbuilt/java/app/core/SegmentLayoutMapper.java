/*
 * Maps a line index of a grid layout to the items on that line, pairing each item index with
 * constraints for its position and span.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class SegmentLayoutMapper extends LambdaBase implements Function1 {
    public final GridLayoutInfo layoutInfo;
    public final SpanConstraints spanConstraints;

    public SegmentLayoutMapper(GridLayoutInfo layoutInfo, SpanConstraints spanConstraints) {
        super(1);
        this.layoutInfo = layoutInfo;
        this.spanConstraints = spanConstraints;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        GridLayoutInfo layoutInfo = this.layoutInfo;
        SpanConstraints spanConstraints = this.spanConstraints;
        GridLayoutInfo.Line line = layoutInfo.lineAt(intValue);
        List<SpanSize> list = line.spans;
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        int itemIndex = line.firstIndex;
        int offset = 0;
        // Items on a line take consecutive indices from firstIndex, and offset is the sum of the
        // spans before each item; spans 2, 1 and 3 with firstIndex 4 give items 4, 5 and 6 at
        // offsets 0, 2 and 3.
        for (int position = 0; position < size; position++) {
            int span = (int) list.get(position).packedValue;
            arrayList.add(new Result3(Integer.valueOf(itemIndex), new ConstraintsValue(spanConstraints.constraintsFor(offset, span))));
            itemIndex++;
            offset += span;
        }
        return arrayList;
    }
}
