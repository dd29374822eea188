/*
 * Disposable that, when disposed, removes a registration's subscription from the registry's
 * subscription collection. It reads the token from the registration's holder. If the token or its
 * subscription is null, nothing is removed.
 */
package app.core;

public final class RegistrationDisposable implements Disposable {
    public final SubscriptionRegistry registry;
    public final SubscriptionRegistry.Registration registration;

    public RegistrationDisposable(SubscriptionRegistry subscriptionRegistry, SubscriptionRegistry.Registration registration) {
        this.registry = subscriptionRegistry;
        this.registration = registration;
    }

    @Override
    public final void dispose() {
        SubscriptionRegistry registry = this.registry;
        // getClass() throws NullPointerException here when the registry is null, before the token
        // is read.
        registry.getClass();
        SubscriptionRegistry.Registration.Token token = (SubscriptionRegistry.Registration.Token) this.registration.holder.getValue();
        if (token != null) {
            SubscriptionRegistry.SubscriptionImpl subscription = token.subscription;
            if (subscription != null) {
                registry.subscriptions.remove(subscription);
            }
        }
    }
}
