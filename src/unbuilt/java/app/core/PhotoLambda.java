/*
 * Re-invokes PhotoView.show with the photo, modifier and flag values captured when the lambda was
 * made. The composer passed in at call time is used.
 */
package app.core;

public final class PhotoLambda extends Lambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final PhotoItem $photo;
    public final androidx.compose.ui.d $photoModifier;

    /**
     * changed and defaultFlags are stored unchanged; only changed is adjusted, later, at invoke
     * time.
     */
    public PhotoLambda(PhotoItem photo, androidx.compose.ui.d modifier, int changed, int defaultFlags) {
        super(2);
        this.$photo = photo;
        this.$photoModifier = modifier;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured changed flags before ComposeUtils.updateChangedFlags (6
        // becomes 7, for example). The integer argument from obj2 is read and not used.
        PhotoView.show(this.$photo, this.$photoModifier, composer, ComposeUtils.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
