/*
 * Koin single-definition factory that builds one NotificationService from four dependencies
 * resolved from the calling scope. It ignores the parameters it receives.
 */
package app.core;

import android.app.NotificationManager;
import android.content.res.Resources;

public final class NotificationServiceFactory extends LambdaBase implements Function2 {
    public static final NotificationServiceFactory INSTANCE = new NotificationServiceFactory(2);

    @Override
    public final Object invoke(Object scope, Object params) {
        Scope scope1 = (Scope) scope;
        ParametersHolder params1 = (ParametersHolder) params;
        Intrinsics.checkNotNullParameter(scope1, "$this$single");
        Intrinsics.checkNotNullParameter(params1, "it");
        // Each dependency is looked up by class alone, with no qualifier and no parameters, in the
        // order the NotificationService constructor takes them. A dependency the scope cannot
        // resolve makes the whole creation fail.
        return new NotificationService(
                (NotificationManager) scope1.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(NotificationManager.class), null),
                (EnvironmentConfig) scope1.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(EnvironmentConfig.class), null),
                (Resources) scope1.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(Resources.class), null),
                (StoredPreferences) scope1.get(null, ReflectionHolder.factory.getOrCreateKotlinClass(StoredPreferences.class), null)
        );
    }

    public NotificationServiceFactory(int arity) {
        super(arity);
    }
}
