/*
 * Recompose callback for ReactionPicker. It stores the picker state, the modifier and two flag
 * ints, and each call reinvokes ReactionPicker with the Composer it is given.
 */
package app.core;

public final class ContentLambda10 extends LambdaBase implements Function2 {
    public final ReactionPickerState states;
    public final androidx.compose.ui.d modifier;
    public final int updateChangedFlags;
    public final int changedFlags;

    public ContentLambda10(ReactionPickerState reactionPickerState, androidx.compose.ui.d modifier, int updateChangedFlags, int changedFlags) {
        super(2);
        this.states = reactionPickerState;
        this.modifier = modifier;
        this.updateChangedFlags = updateChangedFlags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        Composer composer = (Composer) value;
        ((Number) value2).intValue();
        int integerValue = ComposeUtils.updateChangedFlags(this.updateChangedFlags | 1);
        ReactionPickerKt.ReactionPicker(this.states, this.modifier, composer, integerValue, this.changedFlags);
        return Unit.INSTANCE;
    }
}
