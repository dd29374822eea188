package app.core

import androidx.compose.runtime.DisposableEffectResult

/** Takes a result sheet's result (EditMoodDisposable's router). */
interface SheetResultHandler {
    fun onResult(destination: ResultDestination<*>, result: Any)
}

/**
 * The navigator's result channel (written from its callers; no file holds it): the launchers that
 * ResultCallbacks.remember registered (LauncherRegistration), by key, and the results that came back while their
 * launcher was not registered (delivered once when it is, as LauncherRegistration does).
 */
class ResultRegistry : SheetResultHandler {
    @JvmField val pendingResults: MutableMap<ResultKey, Any> = mutableMapOf()

    @JvmField val launchers: MutableMap<ResultKey, NamedLazyBlock<*>> = mutableMapOf()

    @Suppress("UNCHECKED_CAST")
    override fun onResult(destination: ResultDestination<*>, result: Any) {
        val key = destination.resultKey()
        val launcher = launchers[key]
        if (launcher != null) {
            (launcher.lazyBlock.value as (Any) -> Unit).invoke(result)
        } else {
            pendingResults[key] = result
        }
    }

    companion object {
        /** The app's one registry (keys are unique per launcher). */
        @JvmStatic val shared = ResultRegistry()
    }
}

/** Takes the launcher out of the registry when its composition leaves (LauncherRegistration's handle). */
class ResultLauncherDisposable(
    private val registry: ResultRegistry,
    private val launcher: NamedLazyBlock<*>,
) : DisposableEffectResult {
    override fun dispose() {
        registry.launchers.remove(ResultKey(launcher.name))
    }
}
