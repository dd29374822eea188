package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Koin's module { } (ModuleDSLKt.module) under its shrunk name, as ModuleHolder calls it; written from that caller (issue 29). */
public final class sp8 {
    private sp8() {
    }

    public static Module e(Function1<? super Module, Unit> declaration) {
        return ModuleDSLKt.module(false, declaration);
    }
}
