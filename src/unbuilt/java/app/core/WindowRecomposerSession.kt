/*
 * Runs one recomposer session. When a RecomposerRef exists, it seeds the ref's scale factor from
 * the app's animator scale flow and keeps it updated in a child job. It then suspends in
 * runRecomposeAndApplyChanges. On any exit, including cancellation, the finally block stops the
 * scale job and detaches the lifecycle observer.
 */
package app.core

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WindowRecomposerSession(

 private val recomposerRef: Factory<RecomposerRef>,
 private val recomposer: Recomposer,
 private val source:LifecycleOwner,
 private val observer: WindowRecomposerObserver,
 private val view:View

)
{
 suspend fun run(
  scope:CoroutineScope
 )
 {

  var job:Job? = null

  try {

   recomposerRef.value?.let { ref ->

    val scaleFlow = view.context

     .applicationContext.animatorScaleFlow


    // Set synchronously so the ref has a valid scale before the collecting job first runs.
    ref.scaleFactor.floatValue = scaleFlow.value

    job =scope.launch {

     FlowStateCollectorSource(scaleFlow).run(ref)

    }



   }

   // Suspends here until the recomposer finishes or is cancelled, for example by ON_DESTROY.
   recomposer.runRecomposeAndApplyChanges()


  }

  finally {

   job?.cancel()

   // Done in finally so the observer is detached even when the session is cancelled.
   source.lifecycle.removeObserver(observer)


  }




 }
}
