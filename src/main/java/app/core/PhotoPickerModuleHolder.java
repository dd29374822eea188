/*
 * Holds the photo picker Koin module, built once at class load from PhotoPickerModuleDefinition
 * with createdAtStart set to false.
 */
package app.core;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public final class PhotoPickerModuleHolder {
    public static final Module photoPickerModule = ModuleDSLKt.module(false, PhotoPickerModuleDefinition.INSTANCE);
}
