// Stands for androidx.compose.ui.Alignment (R8 name wb): wb.a is its Companion, read as `((wb.a) null).x`; the field letters
// follow the Companion's declaration order in the jar.
package app.core;

import androidx.compose.ui.Alignment;

public final class wb {
    private wb() {}

    /**
     * a–i are the nine two-axis alignments: top row, then centre row, then bottom row, each
     * ordered start to end. j–l and m–o each act on one axis only.
     */
    public static final class a {
        private a() {}

        /**
         * Start and End follow layout direction, so in a right-to-left layout a puts content at
         * the top right.
         */
        public static final Alignment a = Alignment.Companion.getTopStart();
        public static final Alignment b = Alignment.Companion.getTopCenter();
        public static final Alignment c = Alignment.Companion.getTopEnd();
        public static final Alignment d = Alignment.Companion.getCenterStart();
        /**
         * Centre splits the free space evenly: a child 40 wide in a box 100 wide lands at x = (100
         * - 40) / 2 = 30.
         */
        public static final Alignment e = Alignment.Companion.getCenter();
        public static final Alignment f = Alignment.Companion.getCenterEnd();
        public static final Alignment g = Alignment.Companion.getBottomStart();
        public static final Alignment h = Alignment.Companion.getBottomCenter();
        public static final Alignment i = Alignment.Companion.getBottomEnd();
        /**
         * j–l position only along y, the kind Row's verticalAlignment takes.
         */
        public static final Alignment.Vertical j = Alignment.Companion.getTop();
        public static final Alignment.Vertical k = Alignment.Companion.getCenterVertically();
        public static final Alignment.Vertical l = Alignment.Companion.getBottom();
        /**
         * m–o position only along x, the kind Column's horizontalAlignment takes; m and o swap
         * sides in right-to-left layouts.
         */
        public static final Alignment.Horizontal m = Alignment.Companion.getStart();
        public static final Alignment.Horizontal n = Alignment.Companion.getCenterHorizontally();
        public static final Alignment.Horizontal o = Alignment.Companion.getEnd();
    }
}
