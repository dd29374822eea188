// Stands for io.socket.emitter.Emitter (R8 name qo3): a is its Listener, whose call(args) is a(args).
package app.core;

import io.socket.emitter.Emitter;

public final class qo3 {
    private qo3() {}

    public interface a extends Emitter.Listener {
        void a(Object... args);

        @Override
        default void call(Object... args) {
            a(args);
        }
    }
}
