package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ChipTypes {
    /**
     * Nine weights, in the order listed.
     */
    public static final List<FontWeight> CHIP_TYPES = ListUtils.listOf(new FontWeight[]{FontWeight.b, FontWeight.c, FontWeight.d, FontWeight.e, FontWeight.f, FontWeight.E, FontWeight.F, FontWeight.G, FontWeight.H});

    /**
     * Returns one or two rules. The first is always built from the name and weight. The second is
     * added only when InterFonts has an entry for that name and weight.
     */
    public static final ArrayList createRules(String str, FontWeight fontWeight) {
        FontRule[] rules = new FontRule[2];
        // An empty name is rejected before any lookup.
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name cannot be empty".toString());
        }
        rules[0] = new FontRuleImpl(str, fontWeight, 0, true);
        Map<FontWeight, FontRule> map = InterFonts.fontsByName.get(str);
        rules[1] = map != null ? map.get(fontWeight) : null;
        return ArrayUtils.filterNotNull(rules);
    }
}
