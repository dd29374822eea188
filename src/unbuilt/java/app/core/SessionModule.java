package app.core;

/**
 * Factory lambda for the single {@link ScreenConfig} instance.
 */
public final class SessionModule extends LambdaBase implements Function2<Scope2, ParametersHolder, ScreenConfig>
{
    /**
     * Shared instance. Arity 2 matches the two arguments of Function2.
     */
    public static final SessionModule module = new SessionModule(2);

    public SessionModule(int arity) {
        super(arity);
    }

    @Override
    public final ScreenConfig invoke(Scope2 scope, ParametersHolder parameters) {
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Each call builds a fresh builder and a new NavigationTransitionHost. Only the presenter
        // and renderer factories come from the scope.
        ScreenConfig.Builder builder = new ScreenConfig.Builder();

        KClassFactory classFactory = ReflectionAccess.factory;
        Presenter.PresenterFactory presenterFactory =
                (Presenter.PresenterFactory) scope.get(
                    null,
                    classFactory.getKClass(Presenter.PresenterFactory.class),
                    null
                );
        // One presenter factory and one renderer factory are registered, in that order.
        builder.presenters.add(presenterFactory);

        StateRenderer3.Factory rendererFactory =
            (StateRenderer3.Factory) scope.get(
                null,
                classFactory.getKClass(StateRenderer3.Factory.class),
                null
            );
        builder.renderers.add(rendererFactory);

        builder.transitionHost = new NavigationTransitionHost();
        return new ScreenConfig(builder);
    }

    }
