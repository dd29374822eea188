/*
 * Stateless singleton function that builds a new rb2 on each call, pairing the enter value from
 * uu3.e with the exit value from uu3.f. Both are called with null and 3, so the result does not
 * depend on the receiver beyond the qi6.d call.
 */
package app.core;

import app.core.bp;
import app.core.g17;
import app.core.j45;
import app.core.qi6;
import app.core.rb2;
import app.core.uu3;
import app.core.w14;
import app.core.wv3;

public final class AnimatedContentTransform extends g17 implements j45 {
    public static final AnimatedContentTransform INSTANCE = new AnimatedContentTransform(1);

    @Override
    public final Object invoke(Object obj) {
        bp $this$AnimatedContent = (bp) obj;
        qi6.d($this$AnimatedContent, "$this$AnimatedContent");
        wv3 enter = uu3.e(null, 3);
        w14 exit = uu3.f(null, 3);
        return new rb2(enter, exit);
    }

    public AnimatedContentTransform(int i) {
        super(i);
    }
}
