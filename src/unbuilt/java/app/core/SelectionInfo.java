/*
 * Immutable selection over a LayoutInfo, holding start and end offsets and the previous offset.
 * getCrossState compares the two ends, while toSpan and toString turn offsets into anchors through
 * TextCursorUtils.
 */
package app.core;

public final class SelectionInfo {
  public final long id;
  public final int step;
  public final int start;
  public final int end;
  public final int prevOffset;
  public final LayoutInfo text;

  public SelectionInfo(int start, int end, int prevOffset, LayoutInfo text) {
    // The id and step ignore the arguments and are always 1.
    this.id = 1L;
    this.step = 1;
    this.start = start;
    this.end = end;
    this.prevOffset = prevOffset;
    this.text = text;
  }

  /**
   * The anchor carries this selection's id, so every span made here shares it.
   */
  public final Selection.AnchorInfo toSpan(int pos) {
    return new Selection.AnchorInfo(TextCursorUtils.resolveCursorAnchor(this.text, pos), pos, this.id);
  }

  public final CrossState getCrossState() {
    int start = this.start;
    int end = this.end;
    // Start 5 and end 3 give CROSSED, 4 and 4 give COLLAPSED, and 2 and 6 give NOT_CROSSED.
    if (start >= end) {
      if (start > end) {
        return CrossState.CROSSED;
      }
      return CrossState.COLLAPSED;
    }
    return CrossState.NOT_CROSSED;
  }

  @Override
  public final String toString() {
    // Each end offset is printed followed by its resolved anchor.
    return "SelectionInfo(id=" + this.id + ", range=(" + this.start + '-' + TextCursorUtils.resolveCursorAnchor(this.text, this.start) + ',' + this.end + '-' + TextCursorUtils.resolveCursorAnchor(this.text, this.end) + "), prevOffset=" + this.prevOffset + ')';
  }
}
