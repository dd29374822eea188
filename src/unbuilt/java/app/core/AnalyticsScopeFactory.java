package app.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsScopeFactory extends Lambda implements Function2 {
    public static final AnalyticsScopeFactory INSTANCE = new AnalyticsScopeFactory(2);

    public AnalyticsScopeFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(scope2, "$this$scoped");
        Intrinsics.checkNotNullParameter(parametersHolder, "");
        ClassResolver resolver = ReflectionHolder.factory;
        return ((EventReporter) scope2.get(null, resolver.kotlinClass(EventReporter.class), null)).new Session(
                (ContextProvider) scope2.get(null, resolver.kotlinClass(ContextProvider.class), null),
                (FirebaseAnalytics) scope2.get(null, resolver.kotlinClass(FirebaseAnalytics.class), null),
                (SessionPreferences) scope2.get(null, resolver.kotlinClass(SessionPreferences.class), null),
                ((UserIdHolder) scope2.get(null, resolver.kotlinClass(UserIdHolder.class), null)).value,
                (UserProfileStore) scope2.get(null, resolver.kotlinClass(UserProfileStore.class), null));
    }
}
