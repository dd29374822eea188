package app.core;

public final class DismissAndNotifyAction extends Lambda implements ResultSupplier {
  public final ResultSupplier<Unit> onClose;
  public final UiState.LoadedState host;

  public DismissAndNotifyAction(
    final ResultSupplier<Unit> onClose,
    final UiState.LoadedState host) {
    super(0);
    this.onClose = onClose;
    this.host = host;
  }

  @Override
  public final Object compute() {
    onClose.compute();
    host.send.invoke(UiEvent.OnAddRoomClick.INSTANCE);
    return Unit.a;
  }
}
