package app.core;

public interface StateMachineFactory {

    StateMachine createMachine(ItemState<?> state);

    public interface StateBinder {

        <E extends BoardItem> void bind(KClassRef<E> kClass,
                Function1<? super ItemState<E>, ? extends StateMachine> factory);
    }

    public

    final
    class DefaultStateMachineFactory {

        public static final StateMachineFactory INSTANCE = new StateMachineFactory() {
            @Override
            public final StateMachine createMachine(ItemState<?> state) {
                Intrinsics.checkNotNullParameter(state, "state");
                return new ItemStateMachine<>(state);
            }
        };
    }

}
