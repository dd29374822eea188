/*
 * Koin factory body that takes the scope and the parameter holder. It reads an EditProfileSheet at
 * position 0 and a CircuitContext at position 1, calls KoinScopeKt.requireKoin, and returns the
 * shared EditProfileSheetHolder instance.
 */
package app.core;

import fm.here.ui.features.profile.EditProfileSheet;

import com.slack.circuit.runtime.CircuitContext;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EditProfileSheetFactory extends Lambda implements Function2 {

  public EditProfileSheetFactory(int i) {
    super(i);
  }


  @Override
  public final Object invoke(Object $this$factory, Object p2) {
    Scope factory = (Scope) $this$factory;
    ParametersHolder parameterSet = (ParametersHolder) p2;
    Intrinsics.checkNotNullParameter(factory, "$this$factory");
    Intrinsics.checkNotNullParameter(parameterSet, "<name for destructuring parameter 0>");
    // Parameters are looked up by position together with the expected class, so callers must pass
    // the sheet first and the context second.
    EditProfileSheet sheet = (EditProfileSheet) parameterSet.elementAt(0, Reflection.getOrCreateKotlinClass(EditProfileSheet.class));
    CircuitContext tags = (CircuitContext) parameterSet.elementAt(1, Reflection.getOrCreateKotlinClass(CircuitContext.class));
    KoinScopeKt.requireKoin();
    return EditProfileSheetHolder.INSTANCE;
  }
}
