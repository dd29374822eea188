package app.core

internal suspend fun navigatorInit(store: ScreenBackStack) {
    // An empty back stack gives a null screen, which is still logged.
    val flow = createMutableFlow { store.records.lastOrNull()?.screen }

    flow.collect(NavigatorLogCollector)
}
