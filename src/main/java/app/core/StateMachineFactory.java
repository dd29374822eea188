/*
 * Builds a state machine for a canvas element's state. StateBinder lets a caller register, per
 * item class, a function that makes the machine for states of that item type.
 * DefaultStateMachineFactory offers a shared instance that ignores item type.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public interface StateMachineFactory {

    StateMachine createMachine(CanvasElementState<?> state);

    public interface StateBinder {

        <E extends BoardItem> void bind(KClass<E> kClass,
                Function1<? super CanvasElementState<E>, ? extends StateMachine> factory);
    }

    public

    final
    class DefaultStateMachineFactory {

        /**
         * The shared default wraps any state in an ItemStateMachine, whatever its item class. A
         * null state throws.
         */
        public static final StateMachineFactory INSTANCE = new StateMachineFactory() {
            @Override
            public final StateMachine createMachine(CanvasElementState<?> state) {
                Intrinsics.checkNotNullParameter(state, "state");
                return new ItemStateMachine<>(state);
            }
        };
    }

}
