/*
 * Selection math for a single text layout. createTextSelection builds both anchors through
 * resolveAnchor, which keeps a raw offset or picks one half of a boundary pair packed into a long.
 * adjustSelectionAnchor decides, while a handle moves, whether to snap to a computed anchor, keep
 * the previous one or use the raw offset. It bases this on the previous anchor's selectable id,
 * its line and its word boundary. applyComposition moves the dragged handle one character break
 * away from the layout's start offset, using anchorAt to build the new anchors.
 */
package app.core;

public final class TextSelectionUtils {
    public static final Selection createTextSelection(SingleSelectionLayout layout, BoundaryResolver offsetProvider) {
        SelectionInfo info = layout.anchorInfo;
        // The cross state is computed once and shared by both anchors and the resulting Selection.
        boolean isCrossed = info.getCrossState() == CrossStatus.CROSSED;

        return new Selection(resolveAnchor(info, isCrossed, true, layout.startSlot, offsetProvider),
                resolveAnchor(info, isCrossed, false, layout.endSlot, offsetProvider),
                isCrossed);
    }

    public static final Selection.AnchorInfo adjustSelectionAnchor(SingleSelectionLayout slotLayout, SelectionInfo layoutSelection, Selection.AnchorInfo prevAnchor) {
        Selection.AnchorInfo adjusted;
        int i;
        // i is the raw offset of the moving handle: start for the start handle, end otherwise.
        boolean isStartHandle = slotLayout.isStartHandle;
        if (isStartHandle) {
            i = layoutSelection.start;
        } else {
            i = layoutSelection.end;
        }
        int targetSlot = isStartHandle ? slotLayout.startSlot : slotLayout.endSlot;

        // A handle whose slot is not the layout's step keeps its raw offset with no snapping.
        if (targetSlot != layoutSelection.step) {
            adjusted = layoutSelection.toSpan(i);
        } else {
            LazyMode mode = LazyMode.NONE;
            // Both values sit behind providers, and only the branches that call getValue read
            // them.
            ValueProvider<Integer> slotIndexSupplier = LazyFactory.create(mode, new IndexedValueSupplier(layoutSelection, i));
            int otherSlot = isStartHandle ? layoutSelection.end : layoutSelection.start;
            ValueProvider<Selection.AnchorInfo> newAnchorSupplier = LazyFactory.create(mode, new AnchorSupplier(layoutSelection, i, otherSlot, slotLayout, slotIndexSupplier));

            long prevId = prevAnchor.selectableId;
            // Moving onto a different selectable always takes the newly computed anchor.
            if (layoutSelection.id != prevId) {
                adjusted = ((Selection.AnchorInfo) newAnchorSupplier.getValue());
            } else {
                int prevSlot = layoutSelection.prevOffset;
                if (i != prevSlot) {
                    int prevSlotLayout = layoutSelection.text.lineForOffset(prevSlot);
                    // Moving to another line than prevSlot's takes the computed anchor too;
                    // staying on the same line goes on to the word test.
                    if (((Integer) slotIndexSupplier.getValue()).intValue() != prevSlotLayout) {
                        adjusted = ((Selection.AnchorInfo) newAnchorSupplier.getValue());
                    } else {
                        int offset = prevAnchor.offset;
                        long paragraphBounds = layoutSelection.text.wordBoundary(offset);
                        // Outward test: for an uncrossed start handle or a crossed end handle,
                        // moving outward means i < prevSlot, otherwise i > prevSlot; e.g. an
                        // uncrossed start handle going from 10 to 7 counts as outward.
                        if (prevSlot == -1 || i != prevSlot && (isStartHandle ^ layoutSelection.getCrossState() == CrossStatus.CROSSED ? i < prevSlot : i > prevSlot)) {
                            int zero = TextRanges.ZERO;
                            // The packed boundary holds one end in the high 32 bits and the other
                            // in the low 32; snapping happens only if the previous anchor sat
                            // exactly on either, e.g. boundary (4, 9) with previous offset 9
                            // snaps, while offset 6 keeps the raw offset.
                            if (offset == (int) (paragraphBounds >> 32) || offset == (int) (paragraphBounds & 0xFFFFFFFFL)) {
                                adjusted = ((Selection.AnchorInfo) newAnchorSupplier.getValue());
                            } else {
                                adjusted = layoutSelection.toSpan(i);
                            }
                        } else {
                            // Moving inward always uses the raw offset, so shrinking follows the
                            // handle exactly.
                            adjusted = layoutSelection.toSpan(i);
                        }
                    }
                } else {
                    // An unchanged offset on the same selectable returns the previous anchor
                    // object itself.
                    adjusted = prevAnchor;
                }
            }
        }
        return adjusted;
    }

    public static final Selection.AnchorInfo resolveAnchor(SelectionInfo textInfo, boolean isCrossed, boolean isStart, int activeStep, BoundaryResolver offsetProvider) {
        int globalOffset = isStart ? textInfo.start : textInfo.end;

        // A slot other than the active step returns the raw offset without consulting
        // offsetProvider.
        if (activeStep != textInfo.step) {
            return textInfo.toSpan(globalOffset);
        }

        long lineOffsetResult = offsetProvider.resolve(textInfo, globalOffset);

        int targetLineOffset;
        int zero = TextRanges.ZERO;
        long packedValue;
        // The XOR picks the high half for an uncrossed start or a crossed end handle and the low
        // half otherwise; e.g. packed (5 << 32) | 9 gives 5 to an uncrossed start and 9 to an
        // uncrossed end.
        if (isCrossed ^ isStart) {
            packedValue = lineOffsetResult >> 32;
        } else {
            packedValue = lineOffsetResult & 0xFFFFFFFFL;
        }
        targetLineOffset = (int) packedValue;

        return textInfo.toSpan(targetLineOffset);
    }

    public static final Selection.AnchorInfo anchorAt(Selection.AnchorInfo anchor, SelectionInfo layoutSelection, int offset) {
        // The new anchor keeps the old selectable id but takes the direction found at the new
        // offset.
        ResolvedDirection positionResult = layoutSelection.text.directionAt(offset);
        long selectableId = anchor.selectableId;
        return new Selection.AnchorInfo(positionResult, offset, selectableId);
    }

    public static final Selection applyComposition(Selection selection, SingleSelectionLayout slotLayout) {
        SelectionInfo layoutSelection = slotLayout.anchorInfo;

        if (selection != null) {
            Selection.AnchorInfo start = selection.start;
            long startId = start.selectableId;
            Selection.AnchorInfo end = selection.end;
            long endId = end.selectableId;

            // Within one selectable, the selection is returned unchanged unless both offsets are
            // equal.
            if (startId == endId) {
                if (start.offset != end.offset) {
                    return selection;
                }
            } else {
                // Across selectables, it is returned unchanged unless the anchor chosen by
                // handlesCrossed sits at 0 and the other sits at this text's full length.
                Selection.AnchorInfo bound = selection.handlesCrossed ? start : end;
                if (bound.offset != 0) {
                    return selection;
                }

                Selection.AnchorInfo target = selection.handlesCrossed ? end : start;
                int i = target.offset;
                String text = layoutSelection.text.layoutInput.annotatedText.text;
                if (text.length() != i) {
                    return selection;
                } else {
                    DirectionFlag flag = new DirectionFlag();
                    flag.value = true;
                    new SelectionFlagLambda(flag);
                    if (!flag.value) {
                        return selection;
                    }
                }
            }
        }

        String textString = layoutSelection.text.layoutInput.annotatedText.text;
        Selection handleType = slotLayout.handleInfo;
        boolean isStartHandle = slotLayout.isStartHandle;

        // Nothing changes without handleInfo or when the text is empty.
        if (handleType != null && textString.length() != 0) {
            int startOffset = layoutSelection.start;

            // At offset 0 the handle moves forward to the following break; for example, if that
            // break is 1, the anchor lands at 1.
            if (startOffset == 0) {
                int clampEnd = CharBreaks.followingBreak(0, textString);
                if (isStartHandle) {
                    selection = Selection.copy(selection, anchorAt(selection.start, layoutSelection, clampEnd), null, true, 2);
                } else {
                    selection = Selection.copy(selection, null, anchorAt(selection.end, layoutSelection, clampEnd), false, 1);
                }
            } else {
                int length = textString.length();
                // At the text's end the handle moves back to the preceding break, and the crossed
                // value passed is flipped relative to the offset-0 case.
                if (startOffset == length) {
                    int clampStart = CharBreaks.precedingBreak(length, textString);
                    if (isStartHandle) {
                        selection = Selection.copy(selection, anchorAt(selection.start, layoutSelection, clampStart), null, false, 2);
                    } else {
                        selection = Selection.copy(selection, null, anchorAt(selection.end, layoutSelection, clampStart), true, 1);
                    }
                } else {
                    boolean isCrossed = handleType.handlesCrossed;
                    int targetOffset;

                    // In the middle the direction follows the same XOR as resolveAnchor: preceding
                    // break for an uncrossed start or a crossed end handle, following break
                    // otherwise; handlesCrossed is kept.
                    if (isStartHandle ^ isCrossed) {
                        targetOffset = CharBreaks.precedingBreak(startOffset, textString);
                    } else {
                        targetOffset = CharBreaks.followingBreak(startOffset, textString);
                    }

                    if (isStartHandle) {
                        selection = Selection.copy(selection, anchorAt(selection.start, layoutSelection, targetOffset), null, isCrossed, 2);
                    } else {
                        selection = Selection.copy(selection, null, anchorAt(selection.end, layoutSelection, targetOffset), isCrossed, 1);
                    }
                }
            }
        }

        return selection;
    }
}
