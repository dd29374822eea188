/*
 * Exposes the Koin module whose bindings EditProfileModules registers, without eager creation.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class EditProfileModule {
    public static final Module module = ModuleDSLKt.module(false, EditProfileModules.INSTANCE);
}
