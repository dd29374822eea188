/*
 * An annotation processor registered for AutoValue.Builder that does no work in any round.
 */
package app.core;

import java.util.Set;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.RoundEnvironment;
import javax.annotation.processing.SupportedAnnotationTypes;
import javax.lang.model.element.TypeElement;

@SupportedAnnotationTypes({"com.google.auto.value.AutoValue.Builder"})
public final class AutoValueBuilderProcessor extends AbstractProcessor {
    @Override
    public boolean process(Set<? extends TypeElement> annotations, RoundEnvironment roundEnv) {
        // Returning false leaves the annotations unclaimed, so other processors registered for the
        // same type can still handle them.
        return false;
    }
}
