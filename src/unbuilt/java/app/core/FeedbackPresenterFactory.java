package app.core;

import fm.here.ui.features.feedback.FeedbackSheet;

/**
 * Builds a FeedbackSheetHost from three positional caller parameters plus three dependencies from
 * the global container.
 */
public final class FeedbackPresenterFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        final ParametersHolder parametersHolder = (ParametersHolder) obj2;

        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");

        ReflectionFactory reflectionFactory = Reflection.factory;

        // Callers must pass the screen, navigator and cache at positions 0, 1 and 2, in that
        // order.
        ScreenRef screenRef = (ScreenRef) parametersHolder.elementAt(0, reflectionFactory.getOrCreateKotlinClass(FeedbackSheet.class));
        Navigator navigator = (Navigator) parametersHolder.elementAt(1, reflectionFactory.getOrCreateKotlinClass(Navigator.class));
        Cache cache = (Cache) parametersHolder.elementAt(2, reflectionFactory.getOrCreateKotlinClass(Cache.class));

        FeedbackSheet feedbackSheet = (FeedbackSheet) screenRef;

        // These three come from the global container, not from scope2, and each is resolved with
        // no qualifier.
        final Scope2 requiredScope2 = KoinContext.requireKoin();
        Object scopeCreateQualifier = requiredScope2.get(null, reflectionFactory.getOrCreateKotlinClass(SearchState.class), null);
        final SearchState trackerRef = (SearchState) scopeCreateQualifier;

        Object scopeCreateNullQualifier2 = requiredScope2.get(null, reflectionFactory.getOrCreateKotlinClass(Repository.class), null);
        final Repository operatorRef1 = (Repository) scopeCreateNullQualifier2;

        Object scopeCreateNullQualifier = requiredScope2.get(null, reflectionFactory.getOrCreateKotlinClass(FeedbackClient.class), null);
        final FeedbackClient representableRef = (FeedbackClient) scopeCreateNullQualifier;

        return new FeedbackSheetHost(trackerRef, operatorRef1, representableRef, navigator, feedbackSheet);
    }

    public FeedbackPresenterFactory(int arity) {
        super(arity);
    }
}
