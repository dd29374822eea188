/*
 * Node that also has a lifecycle, exposing its state, saved state, slot table and layout node.
 */
package app.core;

public interface StatefulHost extends NamedNode, LifecycleHost {
    HostState getState();

    IndexedStringSource getSavedState();

    TypeTableList getSlotTable();

    TitledItem getLayoutNode();
}
