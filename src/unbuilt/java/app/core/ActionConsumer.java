/*
 * One-argument callback that applies the held selection state's current value to the
 * SelectionScope it receives, then returns Unit.
 */
package app.core;

public final class ActionConsumer extends LambdaBase implements Function1 {
  public final SelectionState state;

  public ActionConsumer(SelectionState selectionState) {
    super(1);
    this.state = selectionState;
  }

  @Override
  public final Object invoke(Object obj) {
    SelectionHelpers.apply((SelectionScope)obj, this.state.value);
    return Unit.INSTANCE;
  }
}
