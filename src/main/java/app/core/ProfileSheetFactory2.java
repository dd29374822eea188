/*
 * Koin factory body that takes a ProfileSheet from position 0 and a CircuitContext from position 1
 * of the parameters holder, runs ProfileSheetSetup.run(), and returns the shared
 * ProfileSheetState.INSTANCE. Every call yields that same object, so nothing returned depends on
 * the values passed in.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;

import fm.here.ui.features.profile.ProfileSheet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileSheetFactory2 extends Lambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
        // Position 0 is read as the sheet and position 1 as the context, so callers must supply
        // them in that order.
        Object sheetParameter = it.elementAt(0, Reflection.getOrCreateKotlinClass(ProfileSheet.class));
        CircuitContext tags = (CircuitContext) it.elementAt(1, Reflection.getOrCreateKotlinClass(CircuitContext.class));
        ProfileSheet profileSheet = (ProfileSheet) sheetParameter;
        ProfileSheetSetup.run();
        return ProfileSheetState.INSTANCE;
    }

    public ProfileSheetFactory2(int i) {
        super(i);
    }
}
