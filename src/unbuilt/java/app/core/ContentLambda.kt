package app.core

import androidx.compose.runtime.Composer

/**
 * Runs the holder's content unless the composer can skip this group.
 */
fun ContentLambda(holder: ContentHolder<Any?>, value: Any?, composer: Composer, changed: Int)
{
  // Nothing changed and the composer may skip: jump to the end of the group
  if ((changed and 11) == 2 && composer.skipping)
  {
    composer.skipToGroupEnd()
  } else {
    holder.content(value, composer, 1 shl 3)
  }
}
