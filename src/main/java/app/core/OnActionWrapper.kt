package app.core

/** The sign-in top bar's title click: asks for the advanced environment settings. */
class OnActionWrapper(private val onAction: (AuthAction) -> Unit) : ResultSupplier<Unit> {
    override fun compute() = onAction(AuthAction.OnAdvancedEnvironmentClick.INSTANCE)
}
