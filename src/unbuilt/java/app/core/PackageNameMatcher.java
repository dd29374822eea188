package app.core;

/**
 * Matcher returning true if the given [MessageRecord.pkgName] is equal to [packageName].
 */
public final class PackageNameMatcher extends Lambda implements Function1 {
   public final String packageName;

   public PackageNameMatcher(String packageName) {
      super(1);
      this.packageName = packageName;
   }

   @Override
   public final Object invoke(Object record) {
      MessageRecord it = (MessageRecord) record;
      // Null-safe comparison, so a null pkgName matches only a null packageName.
      return Intrinsics.areEqual(it.pkgName, this.packageName);
   }
}
