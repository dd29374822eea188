/*
 * Converts app-level action code options into a CodeSettings object by filling a CodeSettings
 * builder, copying the Android package settings only when they are present and the optional link
 * domain and iOS bundle id only when they are non-null.
 */
package app.core;

public final class ActionCodeSettingsKt {
    public static final CodeSettings toActionCodeSettings(ActionCodeOptions options) {
        Checks.checkNotNullParameter(options, "<this>");
        CodeSettings.Builder builder = new CodeSettings.Builder();
        // The url is kept in a local as well, so it can be checked after the other fields are
        // copied.
        String url = builder.url = options.url;
        AndroidPackageName androidPackageName = options.androidPackageName;
        // With no Android package, the builder keeps its own defaults for package, install flag
        // and minimum version.
        if (androidPackageName != null) {
            builder.androidPackageName = androidPackageName.packageName;
            builder.androidInstallApp = androidPackageName.installIfNotAvailable;
            builder.androidMinimumVersion = androidPackageName.minimumVersion;
        }
        String linkDomain = options.linkDomain;
        if (linkDomain != null) {
            builder.linkDomain = linkDomain;
        }
        builder.handleCodeInApp = options.handleCodeInApp;
        String iosBundleId = options.iosBundleId;
        if (iosBundleId != null) {
            builder.iosBundleId = iosBundleId;
        }
        // A null url throws IllegalArgumentException after the builder is filled, so no
        // CodeSettings is made without a url.
        if (url == null) {
            throw new IllegalArgumentException("Cannot build ActionCodeSettings with null URL. Call #setUrl(String) before calling build()");
        }
        return new CodeSettings(builder);
    }
}
