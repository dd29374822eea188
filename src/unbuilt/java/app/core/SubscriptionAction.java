/*
 * On invoke, registers the callback's host with the given Registrar, and only then asks the host's
 * registration factory for the Registration it returns.
 */
package app.core;

public final class SubscriptionAction implements Function1 {
  public final SubscriptionHostCallback action;

  public SubscriptionAction(SubscriptionHostCallback callback) {
    this.action = callback;
  }

  @Override
  public final Object invoke(Object obj) {
    Registrar registrar = (Registrar) obj;
    SubscriptionHostCallback callback = this.action;
    registrar.register(callback.host);
    return (Registration) callback.host.registrationFactory.compute();
  }
}
