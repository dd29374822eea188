package app.core;

/**
 * Listener notified with a package's fully qualified name.
 */
public interface PackageListener {

    /**
     * Receives a fully qualified package name, for example "kotlin.collections".
     */
    void onPackage(String packageFqName);

    /**
     * Listener that ignores every package.
     */
    final class NoOpPackageListener implements PackageListener {

        /**
         * Holds no state, so a single shared instance serves every caller.
         */
        public static final NoOpPackageListener INSTANCE = new NoOpPackageListener();

        @Override
        public final void onPackage(String packageFqName) {
            Intrinsics.d(packageFqName, "packageFqName");
        }
    }

}
