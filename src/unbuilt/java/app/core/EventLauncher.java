/*
 * Event callback: only ScreenEvent.Launchable events start work, as a coroutine in scope running
 * HandleEventBlock with stateProvider and the event, and every other event is ignored. It always
 * returns VoidResult, and a null event fails the parameter check.
 */
package app.core;

public final class EventLauncher extends LambdaBase implements UnaryFunction {
    public final CoroutineContextHolder scope;
    public final ComposeStateProvider stateProvider;

    public EventLauncher(CoroutineContextHolder scope, ComposeStateProvider stateProvider) {
        super(1);
        this.scope = scope;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreenEvent event = (ScreenEvent) obj;
        Checks.checkNotNullParameter(event, "event");
        if (event instanceof ScreenEvent.Launchable) {
            HandleEventBlock block = new HandleEventBlock(this.stateProvider, event, null);
            CoroutineLaunch.launch(this.scope, null, null, block, 3);
        }
        return VoidResult.INSTANCE;
    }
}
