package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

/** Koin's module { } (ModuleDSLKt.module) under the name KoinModules calls; written from that caller (issue 29). */
public final class ModuleBuilder {
    private ModuleBuilder() {
    }

    public static Module module(Function1<? super Module, Unit> declaration) {
        return ModuleDSLKt.module(false, declaration);
    }
}
