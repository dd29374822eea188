/*
 * Declares one method that turns a ModifierScope into an androidx.compose.ui.d value.
 */
package app.core;

public interface ModifierProvider {

    androidx.compose.ui.d toModifier(ModifierScope scope);
}
