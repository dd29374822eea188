/*
 * Decides whether a class declaration passes a filter: AcceptAllFilter accepts every one, while
 * NonAnnotatedFilter rejects any declaration carrying the annotation identified by
 * PlatformDependentIds.platformDependentId. Both are stateless singletons reached through
 * INSTANCE, and both check that the class descriptor is not null.
 */
package app.core;

public interface ClassFilter {
   boolean accepts(ClassDescriptor classDescriptor, Declaration declaration);

   public static final class AcceptAllFilter implements ClassFilter {
      public static final ClassFilter.AcceptAllFilter INSTANCE = new ClassFilter.AcceptAllFilter();

      @Override
      public final boolean accepts(ClassDescriptor classDescriptor, Declaration declaration) {
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         return true;
      }
   }

   public static final class NonAnnotatedFilter implements ClassFilter {
      public static final ClassFilter.NonAnnotatedFilter INSTANCE = new ClassFilter.NonAnnotatedFilter();

      @Override
      public final boolean accepts(ClassDescriptor classDescriptor, Declaration declaration) {
         Intrinsics.checkNotNullParameter(classDescriptor, "classDescriptor");
         // The declaration must be non-null, since its annotations are read directly.
         return !declaration.getAnnotations().hasAnnotation(PlatformDependentIds.platformDependentId);
      }
   }
}
