/*
 * Builds the single Circuit for the Koin scope. It fetches a presenter factory and a UI factory
 * from the scope, registers each with a Circuit.Builder, and sets NavigationTransitionHost as the
 * default navigation decoration before building. The parameters holder is only null-checked.
 */
package app.core;

import com.slack.circuit.foundation.Circuit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Factory lambda for the single {@link Circuit} instance.
 */
public final class SessionModule extends LambdaBase<Circuit> implements Function2<Scope, ParametersHolder, Circuit>
{
    /**
     * The one shared instance; arity 2 matches the two arguments of invoke.
     */
    public static final SessionModule module = new SessionModule(2);

    public SessionModule(int arity) {
        super(arity);
    }

    @Override
    public final Circuit invoke(Scope scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        Circuit.Builder builder = new Circuit.Builder();

        m2a classFactory = l2a.a;
        // The two nulls pass no qualifier and no parameters, so the scope must hold an unqualified
        // definition of each factory type, or get throws.
        Presenter.PresenterFactory presenterFactory =
                (Presenter.PresenterFactory) scope.get(
                    classFactory.getOrCreateKotlinClass(Presenter.PresenterFactory.class),
                    null,
                    null
                );
        builder.getPresenterFactories().add(presenterFactory);

        StateRenderer3.Factory rendererFactory =
            (StateRenderer3.Factory) scope.get(
                classFactory.getOrCreateKotlinClass(StateRenderer3.Factory.class),
                null,
                null
            );
        builder.getUiFactories().add(rendererFactory);

        builder.setDefaultNavDecoration(new NavigationTransitionHost());
        return builder.build();
    }

    }
