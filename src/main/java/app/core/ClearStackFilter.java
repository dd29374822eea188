package app.core;

import fm.here.uicore.navigation.Presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for removeWhere that matches records whose screen, mapped through
 * DtoMapper.toPresentable, is not presented as a screen (sheets and overlays): they go when a full screen opens. It is stateless, so the shared instance is
 * used.
 */
public final class ClearStackFilter extends Lambda<Boolean> implements Function1<ScreenBackStack.Record, Boolean> {
    public static final ClearStackFilter INSTANCE = new ClearStackFilter(1);

    public ClearStackFilter(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(ScreenBackStack.Record it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(!(DtoMapper.toPresentable(it.getScreen()).presentationInfo instanceof Presentation.Screen));
    }
}
