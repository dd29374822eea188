/*
 * Stores the new density, then rebuilds the anchors from anchorValue and 0. If the anchors
 * changed, it moves the drag state to the best target, or defers the move when a drag is running.
 */
package app.core;

import java.util.LinkedHashMap;

/**
 * Applies the new density, rebuilds the anchors and, when they changed, moves the drag state
 * to the matching target.
 */
public final class ValueUpdateAction extends Lambda implements Function0 {
	public final float anchorValue;
	public final ValueStore store;
	public final Density value;

	public ValueUpdateAction(ValueStore store, Density value, float anchorValue) {
		super(0);
		this.store = store;
		this.value = value;
		this.anchorValue = anchorValue;
	}

	@Override
	public final Object invoke() {
		ValueStore store = this.store;
		store.density = this.value;
		float anchorValue = this.anchorValue;
		// The anchor builder receives anchorValue and 0.0 as its two positions.
		OpenClosedValueSetter initializer = new OpenClosedValueSetter(anchorValue, 0.0F);
		ValueSetBuilder builder = new ValueSetBuilder<>();
		initializer.invoke(builder);
		LinkedHashMap entries = builder.entries;
		ValueMap newAnchorsState = new ValueMap<>(entries);
		AnchorDragState dragState = store.dragState;
		// A NaN offset means no position has been placed yet, so the current target is kept rather
		// than searched for.
		boolean offsetIsNaN = Float.isNaN(dragState.offset.getFloatValue());
		ObservableValue targetState = dragState.targetState;
		Object newTarget;
		if (!offsetIsNaN) {
			// The anchor closest to the current offset becomes the target; a null result falls
			// back to the existing target.
			newTarget = newAnchorsState.closestValue(dragState.offset.getFloatValue());
			if (newTarget == null) {
				newTarget = targetState.getValue();
			}
		} else {
			newTarget = targetState.getValue();
		}

		// Equal anchors leave the drag state untouched, so repeated calls with the same values do
		// nothing.
		if (!Intrinsics.areEqual(dragState.getAnchors(), newAnchorsState)) {
			dragState.anchorsState.setValue(newAnchorsState);
			DragAction block = new DragAction(dragState, newTarget);
			MutexHandle mutexHandle = dragState.mutex.handle;
			// The lock is only tried, never waited on. If a drag holds the mutex, the target is
			// stored as pending, and the move is not made now.
			boolean locked = mutexHandle.tryLock(null);
			if (locked) {
				try {
					block.invoke();
				} finally {
					mutexHandle.unlock(null);
				}
			}

			if (!locked) {
				dragState.setPendingValue(newTarget);
			}
		}

		return Unit.INSTANCE;
	}
}
