/*
 * A zero-argument callback that first runs the given close action and then sends the add-room
 * click event through the host's send function, returning Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DismissAndNotifyAction extends Lambda implements ResultSupplier {
  public final Function0<Unit> onClose;
  public final ChatState4.LoadedState host;

  public DismissAndNotifyAction(
    final Function0<Unit> onClose,
    final ChatState4.LoadedState host) {
    super(0);
    this.onClose = onClose;
    this.host = host;
  }

  @Override
  public final Object compute() {
    onClose.invoke();
    host.send.invoke(ScreenEvent.OnAddRoomClick.INSTANCE);
    return Unit.INSTANCE;
  }
}
