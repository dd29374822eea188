/*
 * Assigns layout widgets to groups per orientation, 0 for horizontal and 1 for vertical.
 * resolveAnchor picks or creates the group, records its id on the widget and passes the group on
 * to the widget's anchors through addToGroup. isDimensionUnresolved classifies a widget's width
 * and height behaviours against its parent's.
 */
package app.core;

import java.util.ArrayList;

public final class WidgetAnchorResolver {

    public static WidgetGroup resolveAnchor(LayoutWidget widget, int orientation, ArrayList<WidgetGroup> groups, WidgetGroup group) {
        int anchorId;
        LayoutWidget child;
        int anchorId2;
        WidgetGroup candidate;
        ConstraintGroup parent;
        int i;
        if (orientation == 0) {
            anchorId = widget.horizontalAnchorId;
        } else {
            anchorId = widget.verticalAnchorId;
        }
        // An anchor id equal to the given group's id means the widget is already in that group, so
        // that group is returned at once with no further work.
        if (anchorId == -1 || (group != null && anchorId == group.id)) {
            if (anchorId != -1) {
                return group;
            }
        } else {
            // For an id belonging to another group, that group is found in the list, and the
            // passed-in group is merged into it and removed. The found group is used instead. If
            // no group has the id, the passed-in group, possibly null, is kept.
            int i2 = 0;
            while (true) {
                if (i2 >= groups.size()) {
                    break;
                }
                candidate = groups.get(i2);
                if (candidate.id == anchorId) {
                    if (group != null) {
                        group.mergeGroup(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                } else {
                    i2++;
                }
            }
        }
        if (group == null) {
            candidate = null;
            // Without a group, a ConstraintGroup reuses the group already holding its first child
            // that has an id in this orientation.
            if ((widget instanceof ConstraintGroup) && (parent = (ConstraintGroup) widget) != null) {
                // take the group id of the first child already assigned in this orientation
                anchorId2 = -1;
                for (int i3 = 0; i3 < parent.childCount; i3++) {
                    child = parent.children[i3];
                    if (orientation == 0) {
                        int i4 = child.horizontalAnchorId;
                        if (i4 != -1) {
                            anchorId2 = i4;
                            break;
                        }
                    }
                    if (orientation == 1 && (i = child.verticalAnchorId) != -1) {
                        anchorId2 = i;
                        break;
                    }
                }
                if (anchorId2 != -1) {
                    int i5 = 0;
                    while (true) {
                        if (i5 < groups.size()) {
                            WidgetGroup existing = groups.get(i5);
                            if (existing.id == anchorId2) {
                                candidate = existing;
                                break;
                            }
                            i5++;
                        } else {
                            break;
                        }
                    }
                }
            }
            // Otherwise a fresh group takes the next value of the shared static counter as its id,
            // so ids rise by one per new group.
            if (candidate == null) {
                candidate = new WidgetGroup();
                candidate.widgets = new ArrayList<>();
                candidate.owner = null;
                candidate.groupIndex = -1;
                int i6 = WidgetGroup.nextId;
                WidgetGroup.nextId = i6 + 1;
                candidate.id = i6;
                candidate.orientation = orientation;
            }
            groups.add(candidate);
            group = candidate;
        }
        ArrayList<LayoutWidget> widgets = group.widgets;
        // The membership check means a widget reached again through its anchors is not added or
        // propagated a second time.
        if (widgets.indexOf(widget) == -1) {
            widgets.add(widget);
            if (widget instanceof GuidelineHelper) {
                GuidelineHelper guideline = (GuidelineHelper) widget;
                // A guideline's own anchor goes to the opposite orientation: an orientation-0
                // guideline passes 1, and any other passes 0.
                guideline.anchor.addToGroup(guideline.orientation == 0 ? 1 : 0, group, groups);
            }
            int id2 = group.id;
            if (orientation == 0) {
                widget.horizontalAnchorId = id2;
                // Horizontal propagation covers the left, right and center anchors; vertical
                // covers top, bottom, baseline and center.
                widget.leftAnchor.addToGroup(orientation, group, groups);
                widget.rightAnchor.addToGroup(orientation, group, groups);
            } else {
                widget.verticalAnchorId = id2;
                widget.topAnchor.addToGroup(orientation, group, groups);
                widget.bottomAnchor.addToGroup(orientation, group, groups);
                widget.baselineAnchor.addToGroup(orientation, group, groups);
            }
            widget.centerAnchor.addToGroup(orientation, group, groups);
        }
        return group;
    }

    /**
     * Returns true when either axis qualifies: its behaviour is FIXED or WRAP_CONTENT, or
     * MATCH_PARENT while the parent's behaviour on that axis is not WRAP_CONTENT. Width
     * MATCH_PARENT under a WRAP_CONTENT parent, with height in none of these three, gives false.
     */
    public static boolean isDimensionUnresolved(LayoutWidget.DimensionBehaviour parentWidthBehaviour, LayoutWidget.DimensionBehaviour parentHeightBehaviour, LayoutWidget.DimensionBehaviour widthBehaviour, LayoutWidget.DimensionBehaviour heightBehaviour) {
        LayoutWidget.DimensionBehaviour dimensionBehaviour = LayoutWidget.DimensionBehaviour.FIXED;
        LayoutWidget.DimensionBehaviour dimensionBehaviour2 = LayoutWidget.DimensionBehaviour.MATCH_PARENT;
        LayoutWidget.DimensionBehaviour dimensionBehaviour3 = LayoutWidget.DimensionBehaviour.WRAP_CONTENT;
        return (widthBehaviour == dimensionBehaviour || widthBehaviour == dimensionBehaviour3 || (widthBehaviour == dimensionBehaviour2 && parentWidthBehaviour != dimensionBehaviour3)) || (heightBehaviour == dimensionBehaviour || heightBehaviour == dimensionBehaviour3 || (heightBehaviour == dimensionBehaviour2 && parentHeightBehaviour != dimensionBehaviour3));
    }
}
