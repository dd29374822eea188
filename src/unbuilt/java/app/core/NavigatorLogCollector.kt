package app.core

internal object NavigatorLogCollector : SuspendAction<Shareable?> {
    override suspend fun handle(it: Shareable?) {
        // The tag is set again before each emitted screen is logged.
        Logger2.setTag("HereNavigator")

        Logger2.info("current: $it")
    }
}
