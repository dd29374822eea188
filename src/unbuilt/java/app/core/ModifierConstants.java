package app.core;

import com.google.common.collect.ImmutableSet;
import com.squareup.javapoet.CodeBlock;

import javax.lang.model.element.Modifier;

/**
 * Has no members; only the static initializer runs.
 */
public final class ModifierConstants extends AbstractUtil {
  // Evaluated on class initialization; the results are not kept.
  static {
    ImmutableSet.of(Modifier.PUBLIC, Modifier.PROTECTED);
    CodeBlock.of("$S", ": ");
  }
}
