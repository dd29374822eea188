/*
 * Connects a view's lifecycle to a Compose Recomposer. ON_CREATE starts a WindowRecomposerSession
 * that runs recomposition. ON_START opens the holder's latch once and resumes the frame clock.
 * ON_STOP pauses the clock, and ON_DESTROY cancels the recomposer. The session removes this
 * observer when it ends.
 */
package app.core

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

class WindowRecomposerObserver(

 private val scope:CoroutineScope,
 private val recomposerHolder:StateHolder?,
 private val recomposer: Recomposer,
 private val recomposerRef: Factory<RecomposerRef>,
 private val view: View

):LifecycleEventObserver
{

 override
 fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
 {

  when(  event)
  {

   Lifecycle.Event.ON_CREATE ->

    scope.launch(
     start =CoroutineStart.UNDISPATCHED

    )
    {

     WindowRecomposerSession(
      recomposerRef =recomposerRef,
      recomposer =recomposer,
      source =source,
      observer =this@WindowRecomposerObserver,
      view =view

     ).run(
      scope =this

     )


    }

   Lifecycle.Event.ON_START ->
   {

    if (recomposerHolder != null)
    {

     // All access to the latch's lists and flag happens under its lock.
     val latch = recomposerHolder.latch

     // Open the latch: swap in the spare list and resume everyone who was waiting
     synchronized(latch.lock)
     {

      // Only the first opening resumes waiters. Later ON_START events skip this block.
      if (!latch.isOpen())
      {

       // The waiting list and the spare list swap places. New arrivals go to the empty spare list
       // while the old list is resumed and then cleared, so it becomes the next spare.
       val awaiters = latch.awaiters
       latch.awaiters = latch.spareList
       latch.spareList = awaiters
       latch.opened = true

       for (i in 0 until awaiters.size)
       {

        awaiters[i].resume(Unit)

       }

       awaiters.clear()

      }

     }

    }

    // Runs on every ON_START, whether or not a holder exists.
    recomposer.resumeCompositionFrameClock()

   }

   Lifecycle.Event.ON_STOP ->

    recomposer.pauseCompositionFrameClock()

   Lifecycle.Event.ON_DESTROY ->

    recomposer.cancel()


   else ->

    Unit

  }

 }

}
