/*
 * Keeps a value across compositions through a retained registry. A no-op registry falls back to
 * plain remember keyed on the inputs. Otherwise a value stored under a key is restored and reused
 * only while the inputs match, and the latest value is written back after each applied
 * composition.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember

@Composable
fun <T : Any> rememberRetained(vararg inputs: Any, key: String? = null, init: () -> T): T
{
  val registry = LocalRetainedRegistry.current

  // A no-op registry retains nothing, so a plain remember is used
  if (registry === NoOpRetainedRegistry)
  {
    return when (inputs.size)
    {
      0 -> remember(init)
      1 -> remember(inputs[0], init)
      2 -> remember(inputs[0], inputs[1], init)
      3 -> remember(inputs[0], inputs[1], inputs[2], init)
      else -> remember(*inputs, calculation = init)
    }
  }

  // Without a non-empty key, the composition's position hash in base 36 names the registry entry.
  val actualKey = if (key.isNullOrEmpty()) currentCompositeKeyHash.toString(36) else key

  val canRetainChecker = LocalCanRetainChecker.current ?: rememberDefaultCanRetainChecker()

  val retainedState = remember(canRetainChecker) {

    val previous = registry.consumeValue(actualKey) as? RetainedState.RetainedValue<T>

    RetainedState(registry, canRetainChecker, actualKey, previous?.value ?: init(),
      previous?.inputs ?: inputs)
  }

  // The value is reused only when the stored inputs equal the current ones element by element;
  // otherwise, or when the value is null, init runs again.
  val existing =
    (if (inputs.contentEquals(retainedState.inputs)) retainedState.value else null) ?: init()

  SideEffect {
    retainedState.update(registry, actualKey, existing, inputs)
  }

  return existing
}
