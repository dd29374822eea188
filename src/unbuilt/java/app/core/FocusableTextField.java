/*
 * Composable content lambda that draws one text field. It adds focus handling tied to an
 * interaction source onto the given modifier and styles text in the foreground color over the
 * local text style. It then hands value, change callback and a done handler to
 * BasicTextFieldHolder, whose inner content receives the enabled flag and current value.
 */
package app.core;

public final class FocusableTextField extends Lambda implements Function2 {
    public final androidx.compose.ui.d modifier;
    public final MutableInteractionSource interactionSource;
    public final TextFieldValue textValue;
    public final Function1<TextFieldValue, Unit> onValueChange;
    public final Function0<Unit> onDone;
    public final KeyboardOptions options;
    public final boolean enabled;

    public FocusableTextField(androidx.compose.ui.d dVar, MutableInteractionSource mutableInteractionSource, TextFieldValue textFieldValue, Function1<? super TextFieldValue, Unit> function1, Function0<Unit> function0, KeyboardOptions keyboardOptions, boolean z) {
        super(2);
        this.modifier = dVar;
        this.interactionSource = mutableInteractionSource;
        this.textValue = textFieldValue;
        this.onValueChange = (Function1<TextFieldValue, Unit>) function1;
        this.onDone = function0;
        this.options = keyboardOptions;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bits 0b1011 of the flags equal 2 only when no forced recomposition is asked and the
        // input is reported unchanged. That case, together with a skipping composer, skips the
        // body; flags 3, for example, recompose.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            androidx.compose.ui.d dVar = this.modifier;
            MutableInteractionSource mutableInteractionSource = this.interactionSource;
            androidx.compose.ui.d a2 = androidx.compose.ui.focus.b.a(dVar, mutableInteractionSource);
            // Reads the composition's local text style so the copy below keeps its other settings.
            TextStyle textStyle = (TextStyle) composer.consume(LocalTextStyle.local);
            // The one color feeds both the copied text style and the SolidBrush passed to the
            // field.
            long v = Color.foreground;
            TextStyle copy = TextStyle.copyDefault(16777214, v, 0L, 0L, 0L, null, textStyle, null, null, null);
            TextFieldPadding textFieldPadding = new TextFieldPadding(0, 0, 3, 23);
            // The done handler receives onDone, the interaction source and the keyboard options
            // together.
            TextFieldOptions textFieldOptions = new TextFieldOptions(null, new FocusHandler(onDone, mutableInteractionSource, options), 47);
            SolidBrush solidBrush = new SolidBrush(v);
            BasicTextFieldHolder.render(textValue, onValueChange, a2, false, false, copy, textFieldPadding, textFieldOptions, true, 1, 0, null, null, null, solidBrush, ComposableLambdas.composableLambda(-25211417, composer, new FocusableTextFieldContent(enabled, textValue)), composer, 907542528, 196608, 15384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
