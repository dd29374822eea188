package app.core;

import java.util.List;

import app.core.a83;
import app.core.fp;
import app.core.ht3;
import app.core.jf6;
import app.core.kf6;
import app.core.nv7;
import app.core.pv7;
import app.core.qf6;
import app.core.qs1;
import app.core.qv7;
import app.core.rv7;
import app.core.sf9;
import app.core.sh6;

/**
 * Box-style measure policy. Every child gets the incoming constraints, and the box takes the
 * largest child width and the largest child height independently.
 */
public final class BoxMeasurePolicy2 implements pv7 {
    public final fp<?> layoutState;

    public BoxMeasurePolicy2(fp<?> layoutState) {
        this.layoutState = layoutState;
    }

    // Each intrinsic size is the largest one among the children, or 0 without children.
    @Override
    public final int a(androidx.compose.ui.node.p scope, List list, int i) {
        Integer largest;
        if (list.isEmpty()) {
            largest = null;
        } else {
            // The first child's value seeds the maximum. The strict comparison keeps the earlier
            // child on ties, and a single child skips the loop.
            largest = ((sh6) list.get(0)).y(i);
            int lastIndex = qs1.o(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((sh6) list.get(index)).y(i);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return largest != null ? largest.intValue() : 0;
    }

    /**
     * Same maximum rule as a, using each child's S value.
     */
    @Override
    public final int b(androidx.compose.ui.node.p scope, List list, int i) {
        Integer largest;
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = ((sh6) list.get(0)).S(i);
            int lastIndex = qs1.o(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((sh6) list.get(index)).S(i);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return largest != null ? largest.intValue() : 0;
    }

    /**
     * Same maximum rule as a, using each child's z value.
     */
    @Override
    public final int c(androidx.compose.ui.node.p scope, List list, int i) {
        Integer largest;
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = ((sh6) list.get(0)).z(i);
            int lastIndex = qs1.o(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((sh6) list.get(index)).z(i);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return largest != null ? largest.intValue() : 0;
    }

    /**
     * Measures each child exactly once with the unchanged constraints, publishes the resulting
     * size to layoutState.d, then places children through PlaceChildrenBlock2.
     */
    @Override
    public final qv7 d(rv7 scope, List<? extends nv7> list, long constraints) {
        int size = list.size();
        sf9[] placeables = new sf9[size];
        int count = list.size();
        // Children flagged in their parent data are measured first.
        for (int i = 0; i < count; i++) {
            nv7 measurable = list.get(i);
            Object parentData = measurable.E();
            fp.a childData = parentData instanceof fp.a ? (fp.a) parentData : null;
            // Parent data that is not fp.a counts as unflagged; only children whose fp.a has b set
            // join the first pass.
            if (childData != null && childData.b) {
                placeables[i] = measurable.B(constraints);
            }
        }
        int count2 = list.size();
        for (int i = 0; i < count2; i++) {
            nv7 measurable = list.get(i);
            // Slots filled in the first pass are skipped, so no child is measured twice.
            if (placeables[i] == null) {
                placeables[i] = measurable.B(constraints);
            }
        }
        // Null placeables count as width 0. Ties keep the earliest child: widths 40, 100, 100
        // select index 1 and give width 100.
        sf9 widest;
        if (size == 0) {
            widest = null;
        } else {
            widest = placeables[0];
            int lastIndex = size - 1;
            if (lastIndex != 0) {
                int maxWidth = widest != null ? widest.a_4 : 0;
                jf6 iterator = new kf6(1, lastIndex, 1).iterator();
                while (iterator.c) {
                    sf9 candidate = placeables[iterator.d()];
                    int candidateWidth;
                    if (candidate != null) {
                        candidateWidth = candidate.a_4;
                    } else {
                        candidateWidth = 0;
                    }
                    if (maxWidth < candidateWidth) {
                        widest = candidate;
                        maxWidth = candidateWidth;
                    }
                }
            }
        }
        int width;
        if (widest != null) {
            width = widest.a_4;
        } else {
            width = 0;
        }
        // Height is chosen separately, so it may come from another child: 100x20 and 50x80 give a
        // 100x80 box.
        sf9 tallest = null;
        if (size != 0) {
            tallest = placeables[0];
            int lastIndex = size - 1;
            if (lastIndex != 0) {
                int maxHeight = tallest != null ? tallest.b_4 : 0;
                jf6 iterator = new kf6(1, lastIndex, 1).iterator();
                while (iterator.c) {
                    sf9 candidate = placeables[iterator.d()];
                    int candidateHeight;
                    if (candidate != null) {
                        candidateHeight = candidate.b_4;
                    } else {
                        candidateHeight = 0;
                    }
                    if (maxHeight < candidateHeight) {
                        tallest = candidate;
                        maxHeight = candidateHeight;
                    }
                }
            }
        }
        int height = 0;
        if (tallest != null) {
            height = tallest.b_4;
        }
        long measuredSize = a83.b(width, height);
        // Written on every measure pass as a new qf6 holding the packed width and height.
        this.layoutState.d.setValue(new qf6(measuredSize));
        return scope.w0(width, height, ht3.a, new PlaceChildrenBlock2(placeables, this, width, height));
    }

    /**
     * Same maximum rule as a, using each child's e value.
     */
    @Override
    public final int e(androidx.compose.ui.node.p scope, List list, int i) {
        Integer largest;
        if (list.isEmpty()) {
            largest = null;
        } else {
            largest = ((sh6) list.get(0)).e(i);
            int lastIndex = qs1.o(list);
            if (1 <= lastIndex) {
                int index = 1;
                while (true) {
                    Integer candidate = ((sh6) list.get(index)).e(i);
                    if (largest.compareTo(candidate) < 0) {
                        largest = candidate;
                    }
                    if (index == lastIndex) {
                        break;
                    }
                    index++;
                }
            }
        }
        return largest != null ? largest.intValue() : 0;
    }
}
