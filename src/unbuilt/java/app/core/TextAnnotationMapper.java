/*
 * Converts a MessageTextStyle into a StyleAction.Apply and sends it to the picker state's
 * onAction. The primary, secondary and label values are copied as they are, and the font size
 * becomes an optional SizeSpec.
 */
package app.core;

public final class TextAnnotationMapper extends Lambda implements Function1 {
    public final TextStylePickerState $state;

    public TextAnnotationMapper(TextStylePickerState textStylePickerState) {
        super(1);
        this.$state = textStylePickerState;
    }

    @Override
    public final Object invoke(Object obj) {
        MessageTextStyle messageTextStyle = (MessageTextStyle) obj;
        Intrinsics.d(messageTextStyle, "it");
        Function1<StyleAction, Unit> function1 = this.$state.onAction;
        // sizeSpec stays null whenever the style has no usable font size.
        SizeSpec sizeSpec = null;
        FontSize fontSize = messageTextStyle.fontSize;
        if (fontSize != null) {
            long j = fontSize.packed;
            // a size whose unit type is not 1 and that is unspecified is dropped
            if ((j & 1095216660480L) != 4294967296L && TextUnitChecks.isUnspecified(j)) {
                fontSize = null;
            }
            // fontSize may have been cleared just above, hence the second null check before
            // reading its packed value.
            if (fontSize != null) {
                sizeSpec = new SizeSpec(FontSize.getValue(fontSize.packed));
            }
        }
        function1.invoke(new StyleAction.Apply(new StyleSpec(messageTextStyle.primary, messageTextStyle.secondary, messageTextStyle.label, sizeSpec)));
        return Unit.INSTANCE;
    }
}
