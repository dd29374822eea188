/*
 * Casts its argument to PropertyReceiver, passes it with the stored string to
 * ReceiverProperties.applyValue, and returns UnitValue.INSTANCE.
 */
package app.core;

public final class StringArgAction extends LambdaBase implements OneArgFunction {
    public final String value;

    @Override
    public final Object invoke(Object obj) {
        PropertyReceiver receiver = (PropertyReceiver) obj;
        ReceiverProperties.applyValue(receiver, this.value);
        return UnitValue.INSTANCE;
    }

    public StringArgAction(String str) {
        super(1);
        this.value = str;
    }
}
