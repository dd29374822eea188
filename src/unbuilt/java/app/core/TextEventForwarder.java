/*
 * One-argument function that wraps a non-null string in UiEvent.Text and passes it to the owner's
 * eventSink, returning Unit.
 */
package app.core;

public final class TextEventForwarder extends LambdaBase implements Function1 {
    public final EventHost owner;

    public TextEventForwarder(EventHost owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        String it = (String) obj;
        // A null string fails here, before anything reaches the sink.
        Intrinsics.checkNotNull(it, "it");
        this.owner.eventSink.invoke(new UiEvent.Text(it));
        return Unit.INSTANCE;
    }
}
