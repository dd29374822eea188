// Stands for androidx.compose.ui.layout.ContentScale (R8 name qb2): qb2.a is its Companion, its fields in the jar's order.
package app.core;

import androidx.compose.ui.layout.ContentScale;

public final class qb2 {
    private qb2() {}

    public static final class a {
        private a() {}

        public static final ContentScale a = ContentScale.Companion.getCrop();
        public static final ContentScale b = ContentScale.Companion.getFit();
    }
}
