/*
 * A sheet factory for group settings that never expands and rebuilds itself around a new config.
 */
package app.core;

public final class GroupSettingsSheetFactory extends BaseSheetFactory {
    @Override
    public final boolean isExpandable() {
        // Always false, whatever the config.
        return false;
    }

    // Creates a copy bound to the given config.
    @Override
    public final SheetFactory newInstance(SheetConfig bundle) {
        return new GroupSettingsSheetFactory(bundle);
    }

    public GroupSettingsSheetFactory(SheetConfig bundle) {
        super(bundle);
    }
}
