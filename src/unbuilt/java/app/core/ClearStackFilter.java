package app.core;

import fm.here.uicore.navigation.PresentationInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for removeWhere that matches records whose screen, mapped through
 * DtoMapper.toPresentable, has Root presentation info. It is stateless, so the shared instance is
 * used.
 */
public final class ClearStackFilter extends Lambda implements Function1<ScreenBackStack.BackStackRecord, Boolean> {
    public static final ClearStackFilter INSTANCE = new ClearStackFilter(1);

    public ClearStackFilter(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(ScreenBackStack.BackStackRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(DtoMapper.toPresentable(it.screen).presentationInfo instanceof PresentationInfo.Root);
    }
}
