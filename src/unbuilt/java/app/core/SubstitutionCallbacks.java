/*
 * Callbacks for a type substitution pass: when an annotation or a type alias is visited, and when
 * a type argument or a type-alias argument is replaced. NoOpCallbacks is a shared implementation
 * that ignores every event; its only effect is its not-null checks, so passing null for a checked
 * argument still throws.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface SubstitutionCallbacks {
    void onAnnotationVisited(Descriptor astCache);

    void onTypeArgumentSubstituted(TypeSubstitutor substitutor, TypeKey unsubstitutedTypeArgument, TypeKey substitutedTypeArgument,
                                   TypeParameter originalTypeParameter);

    void onTypeAliasArgumentSubstituted(ChatScreenState typeAliasDescriptor, DrawableBuilder drawableSpan);

    void onTypeAliasVisited(ChatScreenState descriptor);

    public static final class NoOpCallbacks implements SubstitutionCallbacks {

        public static final NoOpCallbacks INSTANCE = new NoOpCallbacks();

        /**
         * This callback takes no action and checks nothing.
         */
        @Override
        public final void onAnnotationVisited(Descriptor astCache) {
        }

        /**
         * Only the unsubstituted and substituted arguments are checked; substitutor and
         * typeParameter may be null.
         */
        @Override
        public final void onTypeArgumentSubstituted(TypeSubstitutor substitutor, TypeKey unsubstitutedArgument, TypeKey argument,
                                                    TypeParameter typeParameter) {
            Intrinsics.checkNotNullParameter(unsubstitutedArgument, "unsubstitutedArgument");
            Intrinsics.checkNotNullParameter(argument, "argument");
        }

        @Override
        public final void onTypeAliasArgumentSubstituted(ChatScreenState typeAlias, DrawableBuilder substitutedArgument) {
            Intrinsics.checkNotNullParameter(typeAlias, "typeAlias");
            Intrinsics.checkNotNullParameter(substitutedArgument, "substitutedArgument");
        }

        @Override
        public final void onTypeAliasVisited(ChatScreenState typeAlias) {
            Intrinsics.checkNotNullParameter(typeAlias, "typeAlias");
        }
    }
}
