/*
 * Runnable that holds three untyped arguments and picks its action by kind, with each branch
 * casting the arguments to its own types. Kind 0 allocates a target id from the collector's
 * counter, builds a listener registration for the record under the client's current session,
 * stores it in the slot and registers it. Any other kind calls integration.a with the hub and
 * options, only while integration.e is false, holding integration.f's monitor.
 */
package app.core;

import io.sentry.android.core.PhoneStateBreadcrumbsIntegration;

public final class DispatchRunnable7 implements Runnable {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public DispatchRunnable7(Object first, Object second, Object third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        {
          CollectorStats collector = (CollectorStats)first;
          CollectorStats.Slot slot = (CollectorStats.Slot)second;
          ListenerRecord record = (ListenerRecord)third;
          TargetId targetId = collector.targetId;
          // The counter advances by 2 and the slot gets the value from before the increment. For
          // example, a counter at 4 hands out 4 and moves to 6, so successive ids keep the same
          // parity.
          int i2 = targetId.targetId;
          targetId.targetId = i2 + 2;
          slot.targetId = i2;
          ListenerRegistration registration = slot.registration =
              new ListenerRegistration(record, i2, collector.client.getSession().getId(), ListenMode.LISTEN);
          collector.registry.register(registration);
          return;
        }
      default:
        {
          PhoneStateBreadcrumbsIntegration integration = (PhoneStateBreadcrumbsIntegration)first;
          HubHandle hub = (HubHandle)second;
          IntegrationOptions options = (IntegrationOptions)third;
          // The read of e and the call to a both happen while holding f's monitor, so they form
          // one step relative to other code that locks f.
          synchronized (integration.f) {
            if (!integration.e) {
              integration.a(hub, options);
            }
          }
          return;
        }
    }
  }
}
