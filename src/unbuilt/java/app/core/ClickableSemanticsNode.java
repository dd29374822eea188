/*
 * Modifier node that publishes accessibility semantics for a clickable element: its role, a
 * labelled click action, an optional labelled long-click action and a disabled flag. The fields
 * are public and non-final, and applySemantics reads them anew each time it runs.
 */
package app.core;

public final class ClickableSemanticsNode extends androidx.compose.ui.Modifier.Node implements SemanticsModifierNode {
    public boolean enabled;
    public String onClickLabel;
    public RoleValue role;
    public ResultSupplier<Unit> onClick;
    public String onLongClickLabel;
    public ResultSupplier<Unit> onLongClick;

    public ClickableSemanticsNode(boolean z, String str, RoleValue roleValue, ResultSupplier resultSupplier, String str2, ResultSupplier resultSupplier2) {
        this.enabled = z;
        this.onClickLabel = str;
        this.role = roleValue;
        this.onClick = resultSupplier;
        this.onLongClickLabel = str2;
        this.onLongClick = resultSupplier2;
    }

    @Override
    public final void applySemantics(SemanticsPropertyReceiver semanticsPropertyReceiver) {
        RoleValue roleValue = this.role;
        if (roleValue != null) {
            SemanticsPropertiesKt.setRole(semanticsPropertyReceiver, roleValue.value);
        }
        String str = this.onClickLabel;
        // The click action is published even when the node is disabled; the disabled state is
        // signalled separately below.
        OnClickAction onClickAction = new OnClickAction(this);
        PropertyReference[] propertyReferenceArr = SemanticsPropertiesKt.properties;
        semanticsPropertyReceiver.set(SemanticsActions.OnClick, new AccessibilityAction(str, onClickAction));
        // A long-click action is offered only when a long-click handler is set.
        if (this.onLongClick != null) {
            String str2 = this.onLongClickLabel;
            OnLongClickAction onLongClickAction = new OnLongClickAction(this);
            semanticsPropertyReceiver.set(SemanticsActions.OnLongClick, new AccessibilityAction(str2, onLongClickAction));
        }
        if (!this.enabled) {
            semanticsPropertyReceiver.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
    }

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        // Children's semantics merge into this node so the clickable reads as one element; they
        // are kept rather than cleared.
        return true;
    }

    @Override
    public final boolean shouldClearDescendantSemantics() {
        return false;
    }
}
