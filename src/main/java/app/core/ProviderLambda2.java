/*
 * Registers no shared state: every invocation checks its two arguments and returns a newly built
 * Json instance whose settings start from Json.Default.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * A provider for a single definition. It ignores the parameters and builds its value from
 * JsonConfigurer (ignoreUnknownKeys, isLenient, encodeDefaults).
 */
public final class ProviderLambda2 extends Lambda implements Function2 {
    /**
     * The lambda holds no fields, so this single instance can serve every call.
     */
    public static final ProviderLambda2 INSTANCE = new ProviderLambda2(2);

    public ProviderLambda2(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object receiver, Object parametersArg) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) parametersArg;
        // Null scope or parameters throw with the Kotlin receiver or parameter name in the
        // message; the parameters are otherwise unused.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE);
    }
}
