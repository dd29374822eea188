/*
 * Zero-argument callback that sends ContactsAction.GoBack through the controller's send function
 * each time it is computed, and returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class ClickLambda extends LambdaBase implements ResultSupplier {
  public final ContactsState controller;

  public ClickLambda(ContactsState controller) {
    super(0);
    this.controller = controller;
  }

  @Override
  public final Object compute() {
    this.controller.send.invoke(ContactsAction.GoBack.INSTANCE);
    return Unit.INSTANCE;
  }
}
