/*
 * Abstraction over a reflective member that can be invoked with an argument array and that reports
 * its parameter types, its return type and the underlying Member. CallableChecks validates the
 * argument count before a call.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;

public interface ReflectCallable<M extends Member> {
    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    List<Type> getParameterTypes();

    M getMember();

    Type getReturnType();

    public static final class CallableChecks {
        public static <M extends Member> void checkArgumentCount(ReflectCallable<? extends M> callable, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // Throws IllegalArgumentException when args.length differs from the callable's
            // parameter count; a callable expecting 2 arguments but given 3 fails with a message
            // naming both counts.
            if (ComposeUtils.parameterCount(callable) != args.length) {
                throw new IllegalArgumentException(Messages.format(new StringBuilder("Callable expects ").append(ComposeUtils.parameterCount(callable)).append(" arguments, but "), args.length, " were provided."));
            }
        }
    }
}
