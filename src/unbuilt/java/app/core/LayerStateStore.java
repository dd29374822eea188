package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Holds per-index drawing state and per-line state for a layer. Each new point is forwarded
 * through sendEvent and also applied locally.
 */
public final class LayerStateStore {
    public static final int $stable;
    public static final long defaultColor;
    public final Map<ArtboardLineId, DrawState> artboardLineStates;
    public final MutableState<Boolean> enabledState;
    public final MutableState<Boolean> visibleState;
    public final LifecycleCallbacks derivedKey;
    public final Map<Integer, ViewStateHolder> drawingStates;
    public final Function1<LayerAction, Unit> sendEvent;
    public final MutableState<Integer> selectedIndex;

    static {
        $stable = 0;
        FrozenList<ColorValue> colors = ColorDefaults.colors;
        defaultColor = ColorDefaults.defaultColor;
    }

    public LayerStateStore(StateMap drawingStates, StateMap artboardLineStates, Function1 sendEvent, boolean enabled, boolean visible) {
        Intrinsics.checkNotNullParameter(drawingStates, "drawingStates");
        Intrinsics.checkNotNullParameter(artboardLineStates, "artboardLineStates");
        Intrinsics.checkNotNullParameter(sendEvent, "send");
        this.drawingStates = drawingStates;
        this.artboardLineStates = artboardLineStates;
        this.sendEvent = sendEvent;
        this.enabledState = SharedUtils.createStateHolder(Boolean.valueOf(enabled), StructuralEqualityPolicy.INSTANCE);
        this.visibleState = SharedUtils.createStateHolder(Boolean.valueOf(visible), StructuralEqualityPolicy.INSTANCE);
        // Null means no stroke is in progress; emitEvent allocates an index on the first point.
        this.selectedIndex = SharedUtils.createStateHolder(null, StructuralEqualityPolicy.INSTANCE);
        // Combines the enabled and visible values into one pair.
        this.derivedKey = SharedUtils.createEmptyHolder(new Function0<Pair<Boolean, Boolean>>() {
            @Override
            public final Pair<Boolean, Boolean> invoke() {
                return TuplesKt.to(enabledState.getValue(), visibleState.getValue());
            }
        });
    }

    /**
     * Applies one point. A null drawId targets drawingStates by index; otherwise the point goes to
     * artboardLineStates, keyed by index and drawId. Missing entries are created on first use, and
     * a null color falls back to defaultColor.
     */
    public final void handleDataEvent(LayerEvents.DataEvent dataEvent) {
        Intrinsics.checkNotNullParameter(dataEvent, "dataEvent");
        long colorValue = defaultColor;
        String str = dataEvent.drawId;
        int i = dataEvent.index;
        ColorValue colorValue2 = dataEvent.color;
        BpOffset bpOffset = dataEvent.position;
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
            drawState.currentState.setValue(new ColorValue(colorValue));
            // Each event appends one position, so points accumulate in arrival order.
            drawState.events.add(bpOffset);
            return;
        }
        ArtboardLineId key = new ArtboardLineId(ArtboardLineId.constructorImpl(i, str));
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
     * Reuses the selected index while a stroke is in progress and starts a new one otherwise.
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
            // or 1 when both maps are empty. For example, drawings {1, 2} and line "4:x" give 5.
            Set<Integer> drawingKeys = this.drawingStates.keySet();
            Iterable<ArtboardLineId> lineKeys = this.artboardLineStates.keySet();
            ArrayList<Integer> lineIndices = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(lineKeys, 10));
            for (ArtboardLineId key : lineKeys) {
                // parseInt throws if the prefix is not an integer. An id without ':' is parsed
                // whole.
                String packedValue = key.packedValue;
                // The index of a line is the part of its id before ':'.
                lineIndices.add(Integer.valueOf(Integer.parseInt(StringUtils.substringBefore(':', packedValue, packedValue))));
            }
            Iterator iterator2 = SetOperations.plus(drawingKeys, lineIndices).iterator();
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
            // Stored so the later points of this stroke share the same index.
            this.selectedIndex.setValue(Integer.valueOf(newIndex));
        }
        LayerEvents.DataEvent event = new LayerEvents.DataEvent(drawId, newIndex, new ColorValue(color), positionOffset, drawStyle);
        // The event is sent out before the local state is updated.
        this.sendEvent.invoke(new LayerAction.Emit(event));
        handleDataEvent(event);
    }

    /**
     * A null drawId sends Cancel. Otherwise End is sent with a snapshot of the line's color, style
     * and points, but only when an index is selected and its line state exists.
     */
    public final void endEvent(String drawId) {
        if (drawId != null) {
            Integer currentIdx = (Integer) this.selectedIndex.getValue();
            if (currentIdx != null) {
                int i = currentIdx.intValue();
                DrawState drawState = this.artboardLineStates.get(new ArtboardLineId(ArtboardLineId.constructorImpl(i, drawId)));
                if (drawState != null) {
                    this.sendEvent.invoke(new LayerAction.End(drawId, i, new Stroke(new ColorValue(((ColorValue) drawState.color.getValue()).value), (Stroke.StrokeMode) drawState.drawStyle.getValue(), ListUtils.toImmutable(drawState.listeners))));
                }
            }
        } else {
            this.sendEvent.invoke(LayerAction.Cancel.INSTANCE);
        }
        // Cleared on every path, so the next emitEvent starts a new stroke.
        this.selectedIndex.setValue(null);
    }
}
