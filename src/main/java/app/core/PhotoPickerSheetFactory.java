/*
 * Koin factory lambda that builds a PhotoPickerContent for a photo picker sheet. It reads its
 * positional parameters by index, each checked against a class: the sheet at 0, a Navigator at 1
 * and a CircuitContext at 2. The image size settings come from the EnvironmentConfig in Koin's
 * global root scope, not from the scope the lambda is invoked on.
 */
package app.core;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

import com.slack.circuit.runtime.CircuitContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class PhotoPickerSheetFactory extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object receiver, Object parameters) {
        Scope scope2 = (Scope) receiver;
        ParametersHolder parametersHolder2 = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope2, "$this$factory");
        Intrinsics.checkNotNullParameter(parametersHolder2, "<name for destructuring parameter 0>");
        m2a refs = ReflectionHolder.factory;
        // The index passed to elementAt sets the order callers must use when they supply
        // parameters for this definition.
        Object objA = parametersHolder2.elementAt(0, refs.getKotlinClass(PhotoPickerSheet.class));
        Navigator navigator = (Navigator) parametersHolder2.elementAt(1, refs.getKotlinClass(Navigator.class));
        CircuitContext tags = (CircuitContext) parametersHolder2.elementAt(2, refs.getKotlinClass(CircuitContext.class));
        PhotoPickerSheet dest = (PhotoPickerSheet) objA;
        // Because the lookup goes to the root scope, an EnvironmentConfig defined in a narrower
        // scope is not used here, and Koin must already be started globally.
        Scope scope22 = GlobalContext.INSTANCE.get().getScopeRegistry().getRootScope();
        EnvironmentConfig config = (EnvironmentConfig) scope22.get(refs.getKotlinClass(EnvironmentConfig.class), null, null);
        return new PhotoPickerContent(config.imageSizes, navigator, dest);
    }

    public PhotoPickerSheetFactory(int arity) {
        super(arity);
    }
}
