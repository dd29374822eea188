package app.core;

// Delivers a value to a callback.
public final class CallbackDispatcher2 implements Runnable {
    public final ValueConsumer callback;
    public final Object value;

    /**
     * Each run passes this same value, so running it twice delivers the value twice.
     */
    public CallbackDispatcher2(final ValueConsumer callback,
                               final Object value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final void run() {
        callback.accept(value);
    }
}
