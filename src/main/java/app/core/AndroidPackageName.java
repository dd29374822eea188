/*
 * Immutable value naming an Android package, built from a package name and fixed to
 * install-if-missing true and minimum version "6". Equality, hashing and the text form all cover
 * the same three fields. Because the constructor sets the other two fields to the same values
 * every time, two instances built by it are equal exactly when their package names are equal.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class AndroidPackageName {
    public final String packageName;
    public final boolean installIfNotAvailable;
    public final String minimumVersion;

    public AndroidPackageName(String packageName) {
        // A null package name is rejected here, which lets hashCode call packageName.hashCode()
        // with no null check.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        installIfNotAvailable = true;
        minimumVersion = "6";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AndroidPackageName)) {
            return false;
        }
        AndroidPackageName other = (AndroidPackageName) o;
        if (!Intrinsics.areEqual(packageName, other.packageName)) {
            return false;
        }
        if (installIfNotAvailable != other.installIfNotAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(minimumVersion, other.minimumVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Data-class style hash: for a name hash h, this gives (h*31 + 1231)*31, since the flag is
        // always true, and 1231 and 1237 are the standard Boolean hash values for true and false.
        int result = (packageName.hashCode() * 31 + (installIfNotAvailable ? 1231 : 1237)) * 31;
        // The constructor never stores null here, but the null branch still gives that field a
        // hash of 0.
        return result + (minimumVersion == null ? 0 : minimumVersion.hashCode());
    }

    @Override
    public final String toString() {
        return StringFormat2.appendAndBuild(new StringBuilder("AndroidPackageName(packageName=").append(packageName)
                .append(", installIfNotAvailable=").append(installIfNotAvailable).append(", minimumVersion="),
                minimumVersion, ")");
    }
}
