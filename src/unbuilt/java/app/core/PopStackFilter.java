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
public final class PopStackFilter extends Lambda implements Function1<ScreenBackStack.BackStackRecord, Boolean> {
    public static final PopStackFilter INSTANCE = new PopStackFilter(1);

    public PopStackFilter(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(ScreenBackStack.BackStackRecord it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(DtoMapper.toPresentable(it.screen).presentationInfo instanceof PresentationInfo.Root);
    }
}
