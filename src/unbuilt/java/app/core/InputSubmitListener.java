package app.core;

/**
 * Turns each text value from the field into a TextChanged action for the listener.
 */
public final class InputSubmitListener extends g17 implements j45 {

    public final j45<WidgetAction, vqd> listener;

    public InputSubmitListener(final j45<? super WidgetAction, vqd> listener) {
        super(1);
        this.listener = (j45<WidgetAction, vqd>) listener;
    }

    @Override
    public final Object invoke(Object string) {
        // The argument must be a String; other types fail the cast.
        qi6.d((String) string, "it");
        WidgetAction.TextChanged event = new WidgetAction.TextChanged((String) string);
        listener.invoke(event);
        return vqd.a;
    }
}
