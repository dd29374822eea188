package app.core;

import fm.here.android.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class InterFonts {

    public static final Map<String, Map<ht4, rr4>> fontsByName;
    public static final ds4 interFamily;

    static {
        Iterable list = (Iterable) qs1.r(new rr4[]{po6.b(R.font.inter_thin, ht4.I), po6.b(R.font.inter_extralight, ht4.J), po6.b(R.font.inter_light, ht4.K), po6.b(R.font.inter_regular, ht4.L), po6.b(R.font.inter_medium, ht4.M), po6.b(R.font.inter_semibold, ht4.N), po6.b(R.font.inter_bold, ht4.O), po6.b(R.font.inter_black, ht4.Q)});
        int p_ = mt7.p(ts1.J(list, 10));
        Map capacity = new LinkedHashMap(p_ < 16 ? 16 : p_);
        for (Object element : list) {
            Object key = ((rr4) element).b();
            capacity.put(key, element);
        }
        fontsByName = mt7.q(new u49<>("Inter", capacity));
        List familyFonts = at1.J0((Iterable) ((Map) nt7.r("Inter", fontsByName)).values());
        interFamily = new ds4(familyFonts);
    }
}
