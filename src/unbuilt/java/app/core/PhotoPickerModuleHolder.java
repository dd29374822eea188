package app.core;

public final class PhotoPickerModuleHolder {
    /**
     * Built once when the class loads, from PhotoPickerModuleDefinition.
     */
    public static final c98 photoPickerModule = sp8.e(PhotoPickerModuleDefinition.INSTANCE);
}
