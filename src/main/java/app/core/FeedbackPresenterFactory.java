/*
 * Koin factory body that builds a FeedbackSheetHost for a feedback sheet screen. It takes the
 * screen, Navigator and CircuitContext from the call's parameters by position. It then pulls
 * AuthManager, FeatureFlags and FeedbackClient from the global root scope, not from the scope it
 * is invoked on, and passes the three services plus the navigator and screen to the host.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import fm.here.ui.features.feedback.FeedbackSheet;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FeedbackPresenterFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope scope2 = (Scope) obj;
        final ParametersHolder parametersHolder = (ParametersHolder) obj2;

        // The receiver scope and the parameter holder are only null-checked here; the strings
        // appear only in the exception message.
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder, "<name for destructuring parameter 0>");


        // Callers must supply parameters in this order: the screen at index 0, the Navigator at 1
        // and the CircuitContext at 2.
        ScreenRef screenRef = (ScreenRef) parametersHolder.elementAt(0, Reflection.getOrCreateKotlinClass(FeedbackSheet.class));
        Navigator navigator = (Navigator) parametersHolder.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        CircuitContext cache = (CircuitContext) parametersHolder.elementAt(2, Reflection.getOrCreateKotlinClass(CircuitContext.class));

        FeedbackSheet feedbackSheet = (FeedbackSheet) screenRef;

        // Koin must already be started with AuthManager, FeatureFlags and FeedbackClient
        // registered in its root scope, since each lookup below passes no qualifier and no
        // parameters.
        final Scope requiredScope2 = org.koin.core.context.GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        Object scopeCreateQualifier = requiredScope2.get(Reflection.getOrCreateKotlinClass(AuthManager.class), null, null);
        final AuthManager trackerRef = (AuthManager) scopeCreateQualifier;

        Object scopeCreateNullQualifier2 = requiredScope2.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null);
        final FeatureFlags operatorRef1 = (FeatureFlags) scopeCreateNullQualifier2;

        Object scopeCreateNullQualifier = requiredScope2.get(Reflection.getOrCreateKotlinClass(FeedbackClient.class), null, null);
        final FeedbackClient representableRef = (FeedbackClient) scopeCreateNullQualifier;

        // Argument order matters: auth, flags and client first, then navigator and screen.
        return new FeedbackSheetHost(trackerRef, operatorRef1, representableRef, navigator, feedbackSheet);
    }

    public FeedbackPresenterFactory(int arity) {
        super(arity);
    }
}
