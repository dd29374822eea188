/*
 * Maps any map entry passed to invoke to the fixed string "member", whatever the entry holds;
 * INSTANCE is one shared object, so callers need not build their own.
 */
package app.core;

import java.util.Map;

public final class MemberLabelProvider extends g17 implements j45 {
    public static final MemberLabelProvider INSTANCE = new MemberLabelProvider(1);

    @Override
    public final Object invoke(Object obj) {
        qi6.d((Map.Entry) obj, "it");
        return "member";
    }

    public MemberLabelProvider(int i) {
        super(i);
    }
}
