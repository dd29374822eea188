/*
 * Produces the ColorValue for an artboard item. The controller's current mode chooses between the
 * controller's custom colour state and the item's own colour. When the item's colour is null,
 * ColorDefaults.fallback is used instead.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class DefaultSizeLambda extends LambdaBase implements kotlin.jvm.functions.Function0 {
    public final ArtboardElementController sizeState;
    public final BoardItem.ArtboardBoardItem props;

    public DefaultSizeLambda(ArtboardElementController sizeState, BoardItem.ArtboardBoardItem props) {
        super(0);
        this.sizeState = sizeState;
        this.props = props;
    }

    @Override
    public final Object invoke() {
        ArtboardElementController sizeState = this.sizeState;
        long j = 0;
        // Ordinal 0 reads customColor and ordinal 1 reads props.color. Any other ordinal throws
        // NoWhenBranchMatchedException, so adding a mode needs a new case here.
        switch (sizeState.getMode().ordinal()) {
            case 0:
                j = ((ColorValue) sizeState.customColor.getValue()).value;
                break;
            case 1:
                Long color2 = this.props.color;
                j = color2 == null ? ColorDefaults.fallback : color2.longValue();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new ColorValue(j);
    }
}
