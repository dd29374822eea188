/*
 * Turns each text field edit into a HoverableItemState.ValueChange and forwards it to onChange.
 */
package app.core;

public final class ModifierChangeHandler extends LambdaBase implements Function1 {
    public final Function1<? super HoverableItemState, Unit> onChange;

    public ModifierChangeHandler(Function1<? super HoverableItemState, Unit> function1) {
        super(1);
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        // The incoming TextFieldValue must be non-null; each call builds a new ValueChange.
        Intrinsics.checkNotNullParameter(textFieldValue, "it");
        HoverableItemState.ValueChange valueChange = new HoverableItemState.ValueChange(textFieldValue);
        this.onChange.invoke(valueChange);
        return Unit.INSTANCE;
    }
}
