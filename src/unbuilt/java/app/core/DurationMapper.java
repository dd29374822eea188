/*
 * Singleton function over a g47 item. It takes the item's a() value, converts it to a long with
 * rb4.e and wraps that long in a new qe5 on each call.
 */
package app.core;

import app.core.g17;
import app.core.g47;
import app.core.j45;
import app.core.qe5;
import app.core.qi6;
import app.core.rb4;

public final class DurationMapper extends g17 implements j45 {
    public static final DurationMapper INSTANCE = new DurationMapper(1);

    @Override
    public final Object invoke(Object obj) {
        g47 $this$item = (g47) obj;
        qi6.d($this$item, "$this$item");
        long durationValue = rb4.e($this$item.a());
        return new qe5(durationValue);
    }

    public DurationMapper(int i) {
        super(i);
    }
}
