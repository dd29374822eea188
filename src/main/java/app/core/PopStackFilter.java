package app.core;

import fm.here.uicore.navigation.Presentation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Predicate for removeWhere that matches records whose screen, mapped through
 * DtoMapper.toPresentable, is presented as a sheet: a new sheet that is not modal replaces the open one. It is stateless, so the shared instance is
 * used.
 */
public final class PopStackFilter extends Lambda<Boolean> implements Function1<ScreenBackStack.Record, Boolean> {
    public static final PopStackFilter INSTANCE = new PopStackFilter(1);

    public PopStackFilter(int arity) {
        super(arity);
    }

    @Override
    public final Boolean invoke(ScreenBackStack.Record it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(DtoMapper.toPresentable(it.getScreen()).presentationInfo instanceof Presentation.Sheet);
    }
}
