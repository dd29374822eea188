/*
 * Semantics block that sets a test tag on the node and registers a click accessibility action. The
 * action has no label and wraps the stored onAction in an ActionCallback.
 */
package app.core;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TestTagAction extends Lambda implements Function1<SemanticsPropertyReceiver, Unit> {

    public final String tag;
    public final Function0<Unit> onAction;

    public TestTagAction(String tag, Function0<Unit> onAction) {
        super(1);
        this.tag = tag;
        this.onAction = onAction;
    }

    @Override
    public Unit invoke(SemanticsPropertyReceiver receiver) {
        SemanticsPropertyReceiver semantics = receiver;
        SemanticsSetters.setTestTag(semantics, this.tag);
        ActionCallback action = new ActionCallback(this.onAction);
        // A null label means the click action carries no custom description, only the callback.
        semantics.set(SemanticsActionKeys.onClick, new AccessibilityAction<>(null, action));
        return Unit.INSTANCE;
    }
}
