/*
 * A Koin factory definition that builds a StickerPackPickerPresenter from three positional
 * parameters: the screen, a Navigator and a CircuitContext. The screen must be a
 * StickerPackPickerSheet. The EmojiRepository comes from the global Koin instance through
 * requireKoin, not from the receiving scope.
 */
package app.core;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;

import fm.here.ui.features.emojipicker.StickerPackPickerSheet;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class StickerSheetFactory extends LambdaBase implements Function2 {
    @Override
    public final Object invoke(Object obj, Object p1) {
        Scope factory = (Scope) obj;
        ParametersHolder params = (ParametersHolder) p1;
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by index and expected type, so callers must supply them in this
        // order: screen, then navigator, then context.
        Screen screen = (Screen) params.elementAt(0, ReflectionHolder.factory.getOrCreateKotlinClass(StickerPackPickerSheet.class));
        Navigator navigator = (Navigator) params.elementAt(1, ReflectionHolder.factory.getOrCreateKotlinClass(Navigator.class));
        CircuitContext sheetParameter = (CircuitContext) params.elementAt(2, ReflectionHolder.factory.getOrCreateKotlinClass(CircuitContext.class));
        StickerPackPickerSheet p = (StickerPackPickerSheet) screen;
        return new StickerPackPickerPresenter((EmojiRepository) KoinScopeKt.requireKoin().get(ReflectionHolder.factory.getOrCreateKotlinClass(EmojiRepository.class), null, null), navigator,
                p);
    }

    public StickerSheetFactory(int arity) {
        super(arity);
    }
}
