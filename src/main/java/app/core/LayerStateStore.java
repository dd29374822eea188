/*
 * Holds the stroke state for a shared drawing layer. Incoming data events go to one of two maps:
 * events without an id go to indexed drawing holders, and events with an id go to artboard line
 * states keyed by index and id. Each event sets the stroke's colour and appends its point.
 * emitEvent picks or allocates a stroke index, sends the event out through sendEvent and applies
 * it locally through handleDataEvent. endEvent then sends either a finished stroke or a cancel and
 * clears the index, so a stroke is a run of emitEvent calls closed by one endEvent. The enabled
 * and visible flags are observable states combined into derivedKey.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

import java.util.ArrayList;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ExtensionsKt;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LayerStateStore {
    public static final int $stable;
    public static final long defaultColor;
    /**
     * Line strokes keyed by an id built from stroke index and draw id; each value keeps colour,
     * mode and points.
     */
    public final Map<ArtboardLineId, DrawState> artboardLineStates;
    public final MutableState<Boolean> enabledState;
    public final MutableState<Boolean> visibleState;
    /**
     * The (enabled, visible) pair, recomputed whenever either flag changes, so a reader can react
     * to both through one key.
     */
    public final State derivedKey;
    public final Map<Integer, ViewStateHolder> drawingStates;
    public final Function1<LayerAction, Unit> sendEvent;
    /**
     * Index of the stroke in progress; null between strokes, which tells emitEvent to allocate a
     * new one.
     */
    public final MutableState<Integer> selectedIndex;

    static {
        $stable = 0;
        // Colour used when an event carries none.
        defaultColor = ColorPalettes.defaultColor;
    }

    public LayerStateStore(SnapshotStateMap drawingStates, SnapshotStateMap artboardLineStates, Function1 sendEvent, boolean enabled, boolean visible) {
        Intrinsics.checkNotNullParameter(drawingStates, "drawingStates");
        Intrinsics.checkNotNullParameter(artboardLineStates, "artboardLineStates");
        Intrinsics.checkNotNullParameter(sendEvent, "send");
        this.drawingStates = drawingStates;
        this.artboardLineStates = artboardLineStates;
        this.sendEvent = sendEvent;
        this.enabledState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(enabled), SnapshotStateKt.structuralEqualityPolicy());
        this.visibleState = SnapshotStateKt.mutableStateOf(Boolean.valueOf(visible), SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIndex = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.derivedKey = SnapshotStates.derivedStateOf(new Function0<Pair<Boolean, Boolean>>() {
            @Override
            public final Pair<Boolean, Boolean> invoke() {
                return TuplesKt.to(enabledState.getValue(), visibleState.getValue());
            }
        });
    }

    /**
     * Routes on the event's id: with no id the stroke lives in drawingStates under the event's
     * count, otherwise in artboardLineStates under the formatted key. A missing entry is created
     * on first use, so the first event of a stroke starts it.
     */
    public final void handleDataEvent(RoomDataEvent.Element dataEvent) {
        Intrinsics.checkNotNullParameter(dataEvent, "dataEvent");
        long colorValue = defaultColor;
        String str = dataEvent.id;
        int i = dataEvent.count;
        // A null colour from the event falls back to defaultColor below.
        ColorValue colorValue2 = RoomDataEvents.color(dataEvent) != null ? new ColorValue(RoomDataEvents.color(dataEvent)) : null;
        BpOffset bpOffset = dataEvent.point;
        if (str == null) {
            Object obj = this.drawingStates.get(Integer.valueOf(i));
            if (obj == null) {
                ViewStateHolder viewStateHolder = new ViewStateHolder();
                this.drawingStates.put(Integer.valueOf(i), viewStateHolder);
                obj = viewStateHolder;
            }
            ViewStateHolder drawState = (ViewStateHolder) obj;
            if (colorValue2 != null) {
                colorValue = colorValue2.value;
            }
            // The colour is overwritten on every event, so the last event's colour wins for the
            // whole stroke.
            drawState.state.setValue(new ColorValue(colorValue));
            drawState.events.add(bpOffset);
            return;
        }
        // Same key format that endEvent uses to find the line when the stroke finishes.
        ArtboardLineId key = new ArtboardLineId(ArtboardLineId.formatId(i, str));
        Object obj2 = this.artboardLineStates.get(key);
        if (obj2 == null) {
            DrawState drawState2 = new DrawState();
            this.artboardLineStates.put(key, drawState2);
            obj2 = drawState2;
        }
        DrawState drawState3 = (DrawState) obj2;
        if (colorValue2 != null) {
            colorValue = colorValue2.value;
        }
        drawState3.color.setValue(new ColorValue(colorValue));
        DrawState $this$handleDataEvent_u24lambda_u2d10 = drawState3;
        $this$handleDataEvent_u24lambda_u2d10.drawStyle.setValue(dataEvent.mode);
        $this$handleDataEvent_u24lambda_u2d10.listeners.add(bpOffset);
    }

    /**
     * During a stroke every emit reuses selectedIndex, so all points share one index; only the
     * first emit after endEvent allocates a new one.
     */
    public final void emitEvent(BpOffset positionOffset, long color, String drawId, Stroke.StrokeMode drawStyle) {
        Intrinsics.checkNotNullParameter(positionOffset, "position");
        Intrinsics.checkNotNullParameter(drawStyle, "mode");
        Integer nextIdx = (Integer) this.selectedIndex.getValue();
        int newIndex;
        if (nextIdx != null) {
            newIndex = nextIdx.intValue();
        } else {
            // The new index is one more than the highest index in use across drawings and lines,
            // or 1 when both maps are empty. For example, drawings {1, 2} and line "x:4" give 5.
            Set<Integer> drawingKeys = this.drawingStates.keySet();
            Iterable<ArtboardLineId> lineKeys = this.artboardLineStates.keySet();
            ArrayList<Integer> lineIndices = new ArrayList<>(10);
            for (ArtboardLineId key : lineKeys) {
                                String packedValue = key.packedValue;
                // The index of a line is the part of its id after the last ':' (ArtboardLineId.formatId).
                lineIndices.add(Integer.valueOf(Integer.parseInt(StringsKt.substringAfterLast(packedValue, ':', packedValue))));
            }
            // Joins both key sets and keeps the largest by compareTo; obj stays null only when
            // both maps are empty.
            Iterator iterator2 = SetsKt.plus(drawingKeys, lineIndices).iterator();
            Object obj;
            if (!iterator2.hasNext()) {
                obj = null;
            } else {
                Comparable m$iv = (Comparable) iterator2.next();
                while (iterator2.hasNext()) {
                    Comparable next$iv = (Comparable) iterator2.next();
                    if (m$iv.compareTo(next$iv) < 0) {
                        m$iv = next$iv;
                    }
                }
                obj = m$iv;
            }
            Integer maxIdx = (Integer) obj;
            newIndex = 1;
            if (maxIdx != null) {
                newIndex = 1 + maxIdx.intValue();
            }
            // Stored so later emits of the same stroke reuse this index until endEvent clears it.
            this.selectedIndex.setValue(Integer.valueOf(newIndex));
        }
        RoomDataEvent.Element event = RoomDataEvents.element(drawId, newIndex, color, positionOffset, drawStyle);
        // The event is sent out and then applied locally, so the outgoing event and the local maps
        // carry the same index, colour and point.
        this.sendEvent.invoke(new LayerAction.Emit(event));
        handleDataEvent(event);
    }

    /**
     * A null drawId cancels the stroke. Otherwise an End carrying the line's colour, mode and
     * points is sent, but only while an index is set and that line exists.
     */
    public final void endEvent(String drawId) {
        if (drawId != null) {
            Integer currentIdx = (Integer) this.selectedIndex.getValue();
            if (currentIdx != null) {
                int i = currentIdx.intValue();
                DrawState drawState = this.artboardLineStates.get(new ArtboardLineId(ArtboardLineId.formatId(i, drawId)));
                if (drawState != null) {
                    // The points are copied into an immutable list, so the sent stroke is not
                    // changed by later additions to listeners.
                    this.sendEvent.invoke(new LayerAction.End(drawId, i, new Stroke(((ColorValue) drawState.color.getValue()).value, (Stroke.StrokeMode) drawState.drawStyle.getValue(), ExtensionsKt.toImmutableList(drawState.listeners))));
                }
            }
        } else {
            this.sendEvent.invoke(LayerAction.Cancel.INSTANCE);
        }
        // Cleared on every path, so the next emitEvent allocates a fresh index.
        this.selectedIndex.setValue(null);
    }
}
