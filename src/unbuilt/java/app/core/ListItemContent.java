/*
 * Builds the content of an editable text item inside composition. It sizes a container from the
 * profile controller's height state, adds line-limit and style modifiers, and picks a scroll or
 * selection layout modifier from the drag state's current mode. Between passes it keeps the last
 * selection in the shared DragState, so it can tell which selection edge moved. The decoration
 * content receives the remaining callbacks and the current EditValue.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

public final class ListItemContent extends LambdaBase implements Func2 {
    public final ProfileController onLayout;
    public final StyleSpec textStyle;
    public final int scrollCallback;
    public final int maxLines;
    public final DragState scrollState;
    public final EditValue shape;
    public final ItemPalette $colors;
    public final androidx.compose.ui.d $selectable;
    public final androidx.compose.ui.d $autoScrollHandler;
    public final androidx.compose.ui.d modifier;
    public final androidx.compose.ui.d bottomModifier;
    public final RequestProcessor style;
    public final ListItemCallbacks $imageLoader;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final Func1<LayoutSnapshot, UnitValue> $onValueChange;
    public final IntTransform $textFieldValue;
    public final DensitySpec offsetProvider;

    public ListItemContent(ProfileController profileController, StyleSpec textStyle, int arg2, int arg4, DragState dragState, EditValue editValue, ItemPalette colors, androidx.compose.ui.d dVar, androidx.compose.ui.d dVar2, androidx.compose.ui.d dVar3, androidx.compose.ui.d keyHandler, RequestProcessor requestProcessor, ListItemCallbacks callbacks, boolean arg10, boolean arg11, Func1<? super LayoutSnapshot, UnitValue> function1, IntTransform intTransform, DensitySpec density) {
        super(2);
        this.onLayout = profileController;
        this.textStyle = textStyle;
        this.scrollCallback = arg2;
        this.maxLines = arg4;
        this.scrollState = dragState;
        this.shape = editValue;
        this.$colors = colors;
        this.$selectable = dVar;
        this.$autoScrollHandler = dVar2;
        this.modifier = dVar3;
        this.bottomModifier = keyHandler;
        this.style = requestProcessor;
        this.$imageLoader = callbacks;
        this.$enabled = arg10;
        this.$readOnly = arg11;
        this.$onValueChange = (Func1<LayoutSnapshot, UnitValue>) function1;
        this.$textFieldValue = intTransform;
        this.offsetProvider = density;
    }

    @Override
    public final Object invoke(Object p0, Object value) {
        UiComposer composer = (UiComposer)p0;
        int $changed = ((Number)value).intValue();
        // Skips the whole body when the change bits report nothing changed and the composer allows
        // skipping.
        if (($changed & 11)==2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.d.a companion = androidx.compose.ui.d.a.b;
            ProfileController controller = this.onLayout;
            // Passes the controller's current heightState value to the layout modifier applied to
            // the container.
            androidx.compose.ui.d container = androidx.compose.foundation.layout.h.g(companion, ((DpBox) controller.heightState.getValue()).value, 0.0F, 2);
            Inspection.Info noInspection = Inspection.NONE;
            StyleSpec textStyle = this.textStyle;
            // Adds a modifier built from the two int arguments and the text style, with no
            // inspection info.
            androidx.compose.ui.d addedModifier = androidx.compose.ui.c.a(container, noInspection, new LinesModifierFactory(this.scrollCallback, this.maxLines, textStyle));
            ScrollCallback scrollMode = new ScrollCallback(controller);
            DragState dragState = this.scrollState;
            ScrollMode dragMode = (ScrollMode) dragState.dragMode.getValue();
            EditValue shape = this.shape;
            long selection = shape.selection;
            // Offset of the selection edge that moved since the last pass.
            int offset = (int)(selection >> 32);
            long lastSelection = dragState.lastSelection;
            // The selection is packed into one long, with an offset in the upper 32 bits and
            // another in the lower 32 bits. If the upper one is unchanged the lower one is used,
            // and if both are unchanged TextRanges.min picks one. E.g. a last selection packed as
            // (3, 5) and a new one packed as (3, 8) gives offset 8.
            if (offset == (int)(lastSelection >> 32)) {
                offset = (int)(selection & 0xffffffffL);
                if (offset == (int)(0xffffffffL & lastSelection)) {
                    offset = TextRanges.min(selection);
                }
            }
            // Recorded only after the comparison above, so the next pass compares against this
            // selection.
            dragState.lastSelection = shape.selection;
            TextContent text = shape.text;
            TextLayoutHolder target0 = TextLayoutFactory.create(this.$colors, text);
            int dragMode2 = dragMode.ordinal();
            androidx.compose.ui.d layoutModifier;
            // The first drag mode gets ScrollLayoutModifier and the second gets
            // SelectionLayoutModifier; any other ordinal throws NoWhenBranchMatchedException.
            if (dragMode2 != 0) {
                if (dragMode2 != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                layoutModifier = new SelectionLayoutModifier(dragState, offset, target0, scrollMode);
            } else {
                layoutModifier = new ScrollLayoutModifier(dragState, offset, target0, scrollMode);
            }
            // Modifier order matters here: the height and line modifiers, the layout modifier,
            // $selectable and $autoScrollHandler come before the style modifier, then modifier and
            // bottomModifier follow, and the chain goes with style through the relocation call.
            ContainerKt.Container(48, 0, composer,
                    androidx.compose.foundation.relocation.a.a(androidx.compose.ui.c.a(ModifierChains.base(addedModifier).c(layoutModifier).c(this.$selectable).c(this.$autoScrollHandler), noInspection,
                    new StyleModifierFactory(textStyle)).c(this.modifier).c(this.bottomModifier), this.style),
                    LambdaFactory.composable(-363167407, composer, new DecorationContent(this.$imageLoader, this.onLayout, this.$enabled, this.$readOnly, this.$onValueChange, this.shape, this.$textFieldValue, this.offsetProvider, this.maxLines)));
        }
        return UnitValue.INSTANCE;
    }
}
