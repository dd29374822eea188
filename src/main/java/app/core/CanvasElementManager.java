/*
 * Keeps the board's element states in a shared map. From that map it builds, through
 * SnapshotStates.derivedStateOf, a sorted list, an id set and the current user's camera element.
 * Pinned elements of an element are found by following the ids in its path points, depth first,
 * and are cached per element id in the pinnedElements map. They are then used both to adjust a
 * transform value and to fan out transform updates. All outgoing traffic goes through the single
 * send callback as CanvasEvent values: data events through sendData and transform events through
 * notifyTransformUpdate.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

import android.os.Parcelable;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.collections.immutable.ExtensionsKt;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

// Holds the canvas element states and their pinned elements and sends transform and data events for them
public final class CanvasElementManager {

    public final CoroutineScope coroutineScope;
    /**
     * Element states keyed by id. The manager keeps the caller's map rather than a copy, so
     * entries the caller adds or removes are seen by later lookups here.
     */
    public final Map<ElementId, CanvasElementState<?>> elementStates;
    /**
     * Cache of pinned-element States per element id, filled lazily by getPinnedElements. Like
     * elementStates it is the caller's own map, and this class writes into it.
     */
    public final Map<ElementId, State<ImmutableList<PinnedElement>>> pinnedElements;
    public final BoardLimits limits;
    public final String userId;
    /**
     * Sink for every outgoing CanvasEvent; both transform updates and data events end here.
     */
    public final Function1<CanvasEvent, Unit> send;

    /**
     * Element states sorted with ElementStateSelector. findUserElement scans in this order, so
     * when several camera items carry the same user id, the first one in this order is returned.
     */
    public final State sortedElementStates;
    public final State elementIds;
    /**
     * Camera element of the user whose id was given to the constructor, or null when there is
     * none; see findUserElement.
     */
    public final State userElementState;

    public CanvasElementManager(CoroutineScope coroutineScope, Map elementStates, Map pinnedElements, BoardLimits limits, String userId, Function1 send) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(elementStates, "elementStates");
        Intrinsics.checkNotNullParameter(pinnedElements, "pinnedElements");
        Intrinsics.checkNotNullParameter(limits, "limits");
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(send, "send");
        this.coroutineScope = coroutineScope;
        this.elementStates = elementStates;
        this.pinnedElements = pinnedElements;
        this.limits = limits;
        this.userId = userId;
        this.send = send;
        final class ElementStatesSupplier extends Lambda implements Function0 {
            public ElementStatesSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Sorts the map's current values and turns the result into a persistent list, so a
                // list handed out does not change afterwards.
                return ExtensionsKt.toPersistentList(CollectionsKt.sortedWith(CanvasElementManager.this.elementStates.values(), new ElementStateSelector()));
            }
        }
        this.sortedElementStates = SnapshotStates.derivedStateOf(new ElementStatesSupplier());
        final class ElementIdsSupplier extends Lambda implements Function0 {
            public ElementIdsSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Each evaluation copies the current keys into a new persistent set.
                return ExtensionsKt.toPersistentSet(CanvasElementManager.this.elementStates.keySet());
            }
        }
        this.elementIds = SnapshotStates.derivedStateOf(new ElementIdsSupplier());
        final class UserElementSupplier extends Lambda implements Function0 {
            public UserElementSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                CanvasElementManager manager = CanvasElementManager.this;
                // Goes through findUserElement, which reads sortedElementStates, so this value is
                // built from the sorted list rather than from the map directly.
                return manager.findUserElement(manager.userId);
            }
        }
        this.userElementState = SnapshotStates.derivedStateOf(new UserElementSupplier());
    }

    /**
     * Wraps a room data event in a SendDataEvent, whose constructor always sets sendBackToCanvas
     * to false, and passes it to send. The getClass call throws NullPointerException for a null
     * manager before anything is sent.
     */
    public static final void sendData(CanvasElementManager manager, RoomDataEvent event) {
        manager.getClass();
        CanvasEvent.SendDataEvent sendDataEvent = new CanvasEvent.SendDataEvent(event);
        manager.send.invoke(sendDataEvent);
    }

    /**
     * Returns the first state in sorted order whose board item is a CameraBoardItem with a
     * non-null userId equal to the argument. It returns null when the list is empty or nothing
     * matches, and items of other kinds are skipped even if their userId matches.
     */
    public final CanvasElementState<?> findUserElement(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Iterator iterator = ((ImmutableList) sortedElementStates.getValue()).iterator();
        while (true) {
            Object match;
            if (iterator.hasNext()) {
                match = iterator.next();
                CanvasElementState state = (CanvasElementState) match;
                if (!(state.getBoardItem() instanceof BoardItem.CameraBoardItem)) {
                    continue;
                }
                String elementUserId = state.getBoardItem().userId;
                if (elementUserId == null || !Intrinsics.areEqual(elementUserId, userId)) {
                    continue;
                }
            } else {
                match = null;
            }
            return (CanvasElementState) match;
        }
    }

    /**
     * Passes the value through the element's own transformRotation and then through each pinned
     * element's transformRotation in pinned order, each step taking the previous result. The
     * combined value is then returned as it is or made uniform by the step at the end.
     */
    public final long adjustRotation(CanvasElementState<?> state, long rotation) {
        Iterable iterable = getPinnedElements(state);
        long scale = state.transformRotation(rotation);
        for (PinnedElement pinned : (Iterable<PinnedElement>) iterable) {
            scale = pinned.state.transformRotation(scale);
        }
        BoardItem boardItem = state.getBoardItem();
        Intrinsics.checkNotNullParameter(boardItem, "<this>");
        // free scaling is kept only when the element and all of its pinned elements allow it, otherwise it becomes uniform
        if (!!(boardItem instanceof BoardItem.ArtboardBoardItem || boardItem instanceof BoardItem.MediaPlayerItem || boardItem instanceof BoardItem.TextBoardItem ? true : boardItem instanceof BoardItem.VideoBoardItem)) {
            ImmutableList<PinnedElement> pinnedList = getPinnedElements(state);
            // With no pinned elements nothing can forbid free scaling, so the combined value is
            // returned unchanged.
            if (pinnedList instanceof Collection && pinnedList.isEmpty()) {
                return scale;
            }
            Iterator<PinnedElement> iterator = pinnedList.iterator();
            BoardItem boardItem1;
            do {
                if (!iterator.hasNext()) {
                    return scale;
                }
                boardItem1 = iterator.next().state.getBoardItem();
                Intrinsics.checkNotNullParameter(boardItem1, "<this>");
            } while (!!(boardItem1 instanceof BoardItem.ArtboardBoardItem || boardItem1 instanceof BoardItem.MediaPlayerItem || boardItem1 instanceof BoardItem.TextBoardItem ? true : boardItem1 instanceof BoardItem.VideoBoardItem));
        }
        // Uniform scaling uses the axis factor closer to 1 for both axes. With scaleX 1.2 and
        // scaleY 0.9, 0.2 is not less than 0.1, so the result is (0.9, 0.9); a tie also takes
        // scaleY.
        scale = Math.abs(ScaleFactors.scaleX(scale) - 1.0F) < Math.abs(ScaleFactors.scaleY(scale) - 1.0F) ? ScaleFactors.of(ScaleFactors.scaleX(scale), ScaleFactors.scaleX(scale)) : ScaleFactors.of(ScaleFactors.scaleY(scale), ScaleFactors.scaleY(scale));
        return scale;
    }

    /**
     * Depth-first walk that appends each pinned descendant of state to list, with an offset
     * accumulated from baseOffset, and records visited ids in set. The element's own id goes into
     * set first, so a chain from A to B and back to A stops at B instead of looping.
     */
    public final void collectPinnedChildren(CanvasElementState state, BpOffset baseOffset, HashSet set, ArrayList list) {
        String id = state.getBoardItem().id;
        set.add(new ElementId(id));
        Iterable<BoardItem.PathPoint> iterable = (Iterable) state.getBoardItem().pathPoints;
        ArrayList newPoints = new ArrayList();
        for (Object o : iterable) {
            Object point;
            Object pointCopy = point = o;
            String pointId = ((BoardItem.PathPoint) point).id;
            // Points whose id has already been visited, such as an ancestor's, are dropped before
            // any child is walked.
            if (!set.contains(new ElementId(pointId))) {
                newPoints.add(pointCopy);
            }
        }
        for (BoardItem.PathPoint point : (ArrayList<BoardItem.PathPoint>) newPoints) {
            String childId = point.id;
            ElementId key = new ElementId(childId);
            CanvasElementState child = elementStates.get(key);
            // Ids with no state in elementStates are skipped, and nothing below them is visited.
            if (child != null) {
                FloatSize size = child.getSize();
                float width = size.width;
                long packed = point.packedPosition;
                // The point's packed value is read as two factors of the child's own size. Base
                // (10, 20), factors (0.5, 0.25) and a child of 100 by 40 give an offset of (60,
                // 30).
                float sx = ScaleFactors.scaleX(packed) * width;
                Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
                float sy = ScaleFactors.scaleY(packed) * size.height;
                float x = baseOffset.x + sx;
                float y = baseOffset.y + sy;
                BpOffset childOffset = new BpOffset(x, y);
                list.add(new PinnedElement(childOffset, child));
                // The child's offset becomes the base for its own children, so offsets add up
                // along the chain.
                collectPinnedChildren(child, childOffset, set, list);
            }
        }
    }

    public final CanvasElementState<?> getElementState(String id) {
        // A null id is looked up as a null key rather than being wrapped in an ElementId.
        ElementId key = id != null ? new ElementId(id) : null;
        return elementStates.get(key);
    }

    /**
     * Returns the pinned elements of state. On the first request for an id it creates a State
     * backed by PinnedElementsLoader and stores it under that id, so later calls read the cached
     * State instead of starting a new one.
     */
    public final ImmutableList<PinnedElement> getPinnedElements(CanvasElementState<?> state) {
        String id = state.getBoardItem().id;
        ElementId key = new ElementId(id);
        Map<ElementId, State<ImmutableList<PinnedElement>>> map = pinnedElements;
        Object holder = map.get(key);
        if (holder == null) {
            Object placeholder = SnapshotStates.derivedStateOf(new PinnedElementsLoader(state, this));
            ((Map) map).put(key, placeholder);
            holder = placeholder;
        }
        return (ImmutableList) ((State) holder).getValue();
    }

    /**
     * Only the result of CanvasElementMoves.place decides the outcome. COROUTINE_SUSPENDED is
     * passed up so the caller suspends as well, and any other result becomes Unit.
     */
    public final Object animateBaseOffset(CanvasElementState state, BpOffset baseOffset, long scale, int mode, Continuation<? super Unit> continuation) {
        BpRect bounds = state.getBounds();
        float left = bounds.left;
        float width = bounds.right - left;
        Parcelable.Creator<BasisPoints> creator = BasisPoints.CREATOR;
        float two = 2;
        float bottom = bounds.bottom;
        float top = bounds.top;
        float centerY = (bottom - top) / two + top;
        BpOffset center = new BpOffset(width / two + left, centerY);
        long unity = ScaleFactors.ONE;
        long delta = ScaleFactors.of(ScaleFactors.scaleX(unity) - ScaleFactors.scaleX(scale), ScaleFactors.scaleY(unity) - ScaleFactors.scaleY(scale));
        Object result = CanvasElementMoves.place(state, baseOffset, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Hides the element by setting visible to false, then sends one UpdateElementTransformEvent
     * for it and one for each pinned element, in that order. Each event carries the current id,
     * bounds and rotation of its state.
     */
    public final void notifyTransformUpdate(CanvasElementState<?> elementState) {
        Intrinsics.checkNotNullParameter(elementState, "elementState");
        elementState.visible.setValue(Boolean.FALSE);
        CanvasEvent.UpdateElementTransformEvent event = new CanvasEvent.UpdateElementTransformEvent(elementState.getBoardItem().id, elementState.getBounds(), elementState.getRotation());
        Function1<CanvasEvent, Unit> sender = send;
        sender.invoke(event);
        // Pinned elements are read through getPinnedElements, so their State is created and cached
        // here if nothing has asked for it yet.
        for (PinnedElement pinned : getPinnedElements(elementState)) {
            CanvasElementState pinnedState;
            CanvasEvent.UpdateElementTransformEvent pinnedEvent = new CanvasEvent.UpdateElementTransformEvent(pinned.state.getBoardItem().id, (pinnedState = pinned.state).getBounds(), pinnedState.getRotation());
            sender.invoke(pinnedEvent);
        }
    }

    /**
     * Throws NullPointerException on every call, so instances come only from the six-argument
     * constructor.
     */
    public CanvasElementManager() {
        throw null;
    }

    public interface CanvasEvent {

        /**
         * Event with no fields: any two instances are equal and share one fixed hash code.
         */
        public final class TransformSnapEvent implements CanvasEvent {
            public static final TransformSnapEvent INSTANCE = new TransformSnapEvent();

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof TransformSnapEvent)) {
                    return false;
                }
                TransformSnapEvent other = (TransformSnapEvent) o;
                return true;
            }

            @Override
            public final int hashCode() {
                return -1760022852;
            }

            @Override
            public final String toString() {
                return "OnTransformSnap";
            }
        }

        /**
         * Data event for the send callback; equality covers both the wrapped event and the
         * sendBackToCanvas flag.
         */
        public final class SendDataEvent implements CanvasEvent {
            public final RoomDataEvent event;
            public final boolean sendBackToCanvas;

            public SendDataEvent(RoomDataEvent event) {
                this.event = event;
                this.sendBackToCanvas = false;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof SendDataEvent)) {
                    return false;
                }
                SendDataEvent other = (SendDataEvent) o;
                RoomDataEvent otherEvent = other.event;
                if (!Intrinsics.areEqual(this.event, otherEvent)) {
                    return false;
                }
                return this.sendBackToCanvas == other.sendBackToCanvas;
            }

            @Override
            public final int hashCode() {
                // 1231 and 1237 are the values Boolean.hashCode uses for true and false, added to
                // the event hash times 31.
                return this.event.hashCode() * 31 + (this.sendBackToCanvas ? 1231 : 1237);
            }

            @Override
            public final String toString() {
                return "SendDataEvent(event=" + this.event + ", sendBackToCanvas=" + this.sendBackToCanvas + ")";
            }
        }

        /**
         * Carries the id, bounds and rotation of one element after a transform; rotation is an int
         * compared and printed through the Angle helpers.
         */
        public final class UpdateElementTransformEvent implements CanvasEvent {
            public final String id;
            public final BpRect bounds;
            public final int rotation;

            public UpdateElementTransformEvent(String id, BpRect bounds, int rotation) {
                Intrinsics.checkNotNullParameter(id, "id");
                Intrinsics.checkNotNullParameter(bounds, "bounds");
                this.id = id;
                this.bounds = bounds;
                this.rotation = rotation;
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof UpdateElementTransformEvent)) {
                    return false;
                }
                UpdateElementTransformEvent other = (UpdateElementTransformEvent) o;
                String otherId = other.id;
                if (!Intrinsics.areEqual(this.id, otherId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.bounds, other.bounds)) {
                    return false;
                }
                if (!Angle.areEqual(this.rotation, other.rotation)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                int i = this.id.hashCode() * 31;
                return (this.bounds.hashCode() + i) * 31 + this.rotation;
            }

            @Override
            public final String toString() {
                String s = ElementId.describe(this.id);
                String s1 = Angle.describe(this.rotation);
                return new StringBuilder("UpdateElementTransform(id=").append(s).append(", bounds=").append(this.bounds).append(", rotation=").append(s1).append(")").toString();
            }
        }
    }

    /**
     * One pinned descendant together with its offset, accumulated from the root of the walk that
     * found it. Equality and hashing use both fields.
     */
    public static final class PinnedElement {
        public final BpOffset baseOffset;
        public final CanvasElementState<?> state;

        public PinnedElement(BpOffset baseOffset, CanvasElementState<?> state) {
            this.baseOffset = baseOffset;
            this.state = state;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PinnedElement)) {
                return false;
            }
            PinnedElement other = (PinnedElement) o;
            BpOffset otherOffset = other.baseOffset;
            if (!Intrinsics.areEqual(this.baseOffset, otherOffset)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.state, other.state)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int i = this.baseOffset.hashCode() * 31;
            return this.state.hashCode() + i;
        }

        @Override
        public final String toString() {
            return "PinnedElement(baseOffset=" + this.baseOffset + ", state=" + this.state + ")";
        }
    }
}
