/*
 * Tracks which board element is highlighted or selected, and turns taps and long presses into
 * state changes and events. The current SelectionState lives in a MutableState supplied by the
 * caller. selectedId, isHighlighted and isSelected all read that state. onTap and onLongPress
 * check isEnabled, the element's locked flag and the two predicate callbacks, then write a new
 * state, send a FocusEvent through onEvent, or both. Focusing is reported only as an event and is
 * never stored as a state.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Controls transitions between focus modes:
 * highlight -> select -> focus
 */
public final class FocusController {

    /** Callback to determine if an element can be focused */
    public final Function1<BoardItem, Boolean> isFocusable;

    /** Callback to determine if an element can be highlighted */
    public final Function1<BoardItem, Boolean> isHighlightable;

    /** Receives the focus events raised by user interaction. */
    public final Function1<FocusEvent, Unit> onEvent;

    /** While false, locked elements only produce tap events. */
    public final MutableState isEnabled = SnapshotStates.mutableStateOf(Boolean.FALSE, EqualityPolicy.INSTANCE);

    /** The current focus mode */
    public final MutableState<SelectionState> state;

    /** Id of the selected element, derived from {@link #state}. */
    public final State selectedId;

    public FocusController(MutableState<SelectionState> retainedMode,
                           Function1<? super BoardItem, Boolean> isFocusable,
                           Function1<? super BoardItem, Boolean> isHighlightable,
                           Function1<? super FocusEvent, Unit> send) {
        Intrinsics.checkNotNullParameter(retainedMode, "retainedMode");
        Intrinsics.checkNotNullParameter(isFocusable, "isFocusable");
        Intrinsics.checkNotNullParameter(isHighlightable, "isHighlightable");
        Intrinsics.checkNotNullParameter(send, "send");
        // The callbacks accept BoardItem or a supertype, so narrowing the field types with these
        // casts still lets them be invoked with any BoardItem.
        this.isFocusable = (Function1<BoardItem, Boolean>) isFocusable;
        this.isHighlightable = (Function1<BoardItem, Boolean>) isHighlightable;
        this.onEvent = (Function1<FocusEvent, Unit>) send;

        // The caller's state object is kept rather than a new one, so its current value is the
        // starting mode and later writes are seen by everyone holding it.
        state = retainedMode;

        // Yields an ElementId wrapping the id only while the state is a Selection, and null for
        // Highlight or NoSelection, so a highlighted element never counts as selected.
        selectedId = SnapshotStates.derivedStateOf(() -> {
            ElementId selectedElementId = null;

            SelectionState cur = getState();
            SelectionState.Selection cur2 = (cur instanceof SelectionState.Selection) ? (SelectionState.Selection) cur : null;
            String elementId = cur2 != null ? cur2.elementId : null;
            if (elementId != null) {
                selectedElementId = new ElementId(elementId);
            }
            return selectedElementId;
        });
    }

    /** Current selection/focus state */
    public final SelectionState getState() {
        // The cast is unchecked, so anything written to the state must be a SelectionState.
        return (SelectionState) state.getValue();
    }

    /** Returns true if the given element is currently highlighted. */
    public final boolean isHighlighted(String elementId) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        // Any state other than Highlight leaves this null and the result false; a Selection with
        // the same id does not count as highlighted.
        String highlightedElementId = null;

        SelectionState cur = getState();
        SelectionState.Highlight cur2 = (cur instanceof SelectionState.Highlight) ? (SelectionState.Highlight) cur : null;
        if (cur2 != null) {
            highlightedElementId = cur2.elementId;
        }

        boolean isEqual = false;

        if (highlightedElementId != null) {
            isEqual = Intrinsics.areEqual(highlightedElementId, elementId);
        }
        return isEqual;
    }

    /** Returns true if the given element is currently selected. */
    public final boolean isSelected(String elementId) {
        Intrinsics.checkNotNullParameter(elementId, "elementId");
        // Only a Selection can match here; a Highlight with the same id returns false.
        String selectedElementId = null;

        SelectionState cur = getState();
        SelectionState.Selection cur2 = (cur instanceof SelectionState.Selection) ? (SelectionState.Selection) cur : null;
        if (cur2 != null) {
            selectedElementId = cur2.elementId;
        }

        boolean isEqual = false;

        if (selectedElementId != null) {
            isEqual = Intrinsics.areEqual(selectedElementId, elementId);
        }
        return isEqual;
    }


    /** Handles tap interaction on an element. Selects it, or sends a tap event and resets if it is locked. */
    public final void onTap(BoardItem element, long event) {
        Intrinsics.checkNotNullParameter(element, "element");

        // isEnabled lets locked elements be selected as well; an unlocked element passes this
        // check whatever isEnabled holds.
        boolean isFocused = (Boolean) isEnabled.getValue();
        boolean mayHighlightOrSelect = !element.locked || isFocused;

        if (mayHighlightOrSelect) {
            // If element not already selected, set as selected
            String elementId = element.id;

            String selectedElementId = null;
            SelectionState cur = getState();
            SelectionState.Selection cur2 = (cur instanceof SelectionState.Selection) ? (SelectionState.Selection) cur : null;
            if (cur2 != null) {
                selectedElementId = cur2.elementId;
            }

            // Tapping the element that is already selected changes nothing and sends no event. A
            // Highlight with the same id is replaced by a Selection, because only Selection ids
            // are compared here.
            if ((selectedElementId == null) || !Intrinsics.areEqual(selectedElementId, elementId)) {
                SelectionState.Selection newSelection =
                    new SelectionState.Selection(elementId);
                // The state is written before SelectionChanged is sent, so a listener that calls
                // getState sees the new selection.
                this.state
                        .setValue(newSelection);
                onEvent.invoke(FocusEvent.SelectionChanged.INSTANCE);
            }
        } else {
            // A locked element tapped while isEnabled is false forwards the tap with its event
            // value and clears any highlight or selection.
            onEvent.invoke(new FocusEvent.Tap(event));
            reset();
        }
    }

    /** Handles long press on an element. Focuses or highlights as needed, otherwise sends a tap event and resets. */
    public final void onLongPress(BoardItem element, long pressPosition) {
        Intrinsics.checkNotNullParameter(element, "element");

        // This is the same check as in onTap: a locked element gets past it only while isEnabled
        // is true.
        boolean isFocused = (Boolean) isEnabled.getValue();
        boolean mayHighlightOrFocus = !element.locked || isFocused;
        if (mayHighlightOrFocus) {
            isFocused = (Boolean) isEnabled.getValue();
            // wasSelected is true when the element is not selectable or isEnabled is true.
            // Example: an unlocked, selectable element with isEnabled false passes the first
            // check, fails here, and falls through to the Tap event and reset below.
            boolean wasSelected = !element.isSelectable() || isFocused;
            if (wasSelected) {
                boolean mayHighlight = isHighlightable.invoke(element);
                // An element that is neither highlightable nor focusable clears the state and
                // sends no event.
                if (!mayHighlight && !isFocusable.invoke(element)) {
                    reset();
                    return;
                }
                SelectionState newState;

                // Focusable wins over highlightable: a Focus event is sent and the state is left
                // as it was. isFocusable and isHighlightable can each be invoked twice for one
                // press. If an answer changes between calls, the press can end with neither an
                // event nor a state change.
                if (isFocusable.invoke(element)) {
                    onEvent.invoke(new FocusEvent.Focus(element.id));
                } else {
                    if (isHighlightable.invoke(element)) {
                        // Highlighting writes the state but sends no event, unlike a new selection
                        // in onTap.
                        newState = new SelectionState.Highlight(element.id);
                        this.state.setValue(newState);
                    }
                }
                return;
            }
        }

        // Reached when the locked check or the wasSelected check fails; the press is treated as a
        // tap at pressPosition and the state is cleared.
        onEvent.invoke(new FocusEvent.Tap(pressPosition));
        reset();
    }

    /** Resets selection state to NoSelection. */
    public final void reset() {
        // NoSelection is a shared singleton, so resetting allocates nothing.
        SelectionState.NoSelection newSelection = SelectionState.NoSelection.INSTANCE;
        state.setValue(newSelection);
    }


    /** Cur selection/focus state */
    public sealed interface SelectionState extends Parcelable {

        /** Currently highlighted element id */
        final class Highlight implements SelectionState {
            /**
             * Parcel rebuilds a Highlight through this public static CREATOR field, looked up by
             * that name.
             */
            public static final Parcelable.Creator<Highlight> CREATOR = new HighlightCreator();
            public final String elementId;

            public Highlight(String elementId) {
                Intrinsics.checkNotNullParameter(elementId, "elementId");
                this.elementId = elementId;
            }

            @Override
            public final int describeContents() {
                // Zero means the parceled contents include no file descriptors.
                return 0;
            }

            @Override
            public final String toString() {
                return "Highlight(elementId=" + ElementId.describe(this.elementId) + ")";
            }

            @Override
            public final int hashCode() {
                // equals and hashCode use only elementId. The instanceof check keeps a Highlight
                // unequal to a Selection with the same id, so the two states stay distinct.
                return this.elementId.hashCode();
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Highlight)) {
                    return false;
                } else {
                    String elementId = ((Highlight) other).elementId;
                    return Intrinsics.areEqual(this.elementId, elementId);
                }
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The id goes out wrapped in ElementId, and createFromParcel unwraps the
                // same type, so the two must change together.
                out.writeParcelable(new ElementId(this.elementId), flags);
            }

            public static final class HighlightCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    // Passing Highlight's class loader lets readParcelable find ElementId's
                    // creator; only the wrapped id string is kept.
                    return new Highlight(((ElementId) parcel.readParcelable(Highlight.class.getClassLoader())).value);
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Highlight[size];
                }
            }
        }

        /** Currently selected element. id */
        final class Selection implements SelectionState {
            public static final Parcelable.Creator<Selection> CREATOR = new SelectionCreator();
            public final String elementId;

            public Selection(String elementId) {
                Intrinsics.checkNotNullParameter(elementId, "elementId");
                this.elementId = elementId;
            }

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final String toString() {
                return "Select(elementId=" + ElementId.describe(this.elementId) + ")";
            }

            @Override
            public final int hashCode() {
                // Two Selections are equal exactly when their ids are equal, and never equal to a
                // Highlight.
                return this.elementId.hashCode();
            }


            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof Selection)) {
                    return false;
                } else {
                    String elementId = ((Selection) other).elementId;
                    return Intrinsics.areEqual(this.elementId, elementId);
                }
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The id is written as an ElementId, as in Highlight, so SelectionCreator must
                // read an ElementId back.
                out.writeParcelable(new ElementId(this.elementId), flags);
            }

            public static final class SelectionCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    return new Selection(((ElementId) parcel.readParcelable(Selection.class.getClassLoader())).value);
                }

                @Override
                public final Object[] newArray(int size) {
                    return new Selection[size];
                }
            }
        }

        /** No element currently selected or highlighted */
        final class NoSelection implements SelectionState {
            /**
             * Global instance.
             */
            public static final NoSelection INSTANCE;

            /**
             * The constructor is public, so other NoSelection objects can exist. Because equals
             * treats every NoSelection as equal and hashCode is constant, they stay
             * interchangeable with INSTANCE.
             */
            public NoSelection() {
            }

            static {
                NoSelection instance = new NoSelection();
                INSTANCE = instance;
            }

            public static final Parcelable.Creator<NoSelection> CREATOR = new NoSelectionCreator();

            @Override
            public final int describeContents() {
                return 0;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof NoSelection)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return -1872387891;
            }

            @Override
            public final String toString() {
                return "None";
            }

            @Override
            public final void writeToParcel(Parcel out, int flags) {
                Intrinsics.checkNotNullParameter(out, "out");
                // The creator reads exactly one int back and discards it, so write and read stay
                // in step; changing one side alone misaligns anything parceled after this value.
                out.writeInt(1);
            }

            public static final class NoSelectionCreator implements Parcelable.Creator {
                @Override
                public final Object createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "parcel");
                    parcel.readInt();
                    // Every parcel round trip yields the shared INSTANCE rather than a new object.
                    return NoSelection.INSTANCE;
                }

                @Override
                public final Object[] newArray(int size) {
                    return new NoSelection[size];
                }
            }
        }

    }
}
