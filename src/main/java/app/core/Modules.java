package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Koin's module { } (ModuleDSLKt.module) under the name DiModuleHolder calls; written from that caller (issue 29). */
public final class Modules {
    private Modules() {
    }

    public static Module e(Function1<? super Module, Unit> declaration) {
        return ModuleDSLKt.module(false, declaration);
    }
}
