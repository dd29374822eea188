/*
 * No-argument supplier that passes StateMapper.INSTANCE and the owner's analytics flow to
 * ViewPreloader.mapFlow and returns the result on each call.
 */
package app.core;

public final class StateProvider extends LambdaBase implements ResultSupplier {

    public final GroupChatStateHolder owner;

    public StateProvider(GroupChatStateHolder groupChatStateHolder) {
        super(0);
        this.owner = groupChatStateHolder;
    }

    @Override
    public final Object invoke() {
        return ViewPreloader.mapFlow(StateMapper.INSTANCE, this.owner.analytics.flow);
    }
}
