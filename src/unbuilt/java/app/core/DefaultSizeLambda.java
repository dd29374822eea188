package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class DefaultSizeLambda extends LambdaBase implements ResultSupplier {
    public final ColorChoice sizeState;
    public final BoardItem.ArtboardBoardItem props;

    public DefaultSizeLambda(ColorChoice sizeState, BoardItem.ArtboardBoardItem props) {
        this.sizeState = sizeState;
        this.props = props;
        super(0);
    }

    /**
     * Ordinal 0 takes the custom colour from state. Ordinal 1 takes the artboard's colour, or
     * ColorDefaults.fallback when it has none. Any other mode throws.
     */
    @Override
    public final Object compute() {
        ColorChoice sizeState = this.sizeState;
        long j = 0;
        switch (sizeState.getMode().ordinal()) {
            case 0:
                j = ((Color2) sizeState.customColor.getValue()).value;
                break;
            case 1:
                Color2 color2 = this.props.color;
                j = color2 == null ? ColorDefaults.fallback : color2.value;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new Color2(j);
    }
}
