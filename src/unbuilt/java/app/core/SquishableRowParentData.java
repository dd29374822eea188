/*
 * Immutable holder for one Direction that may be null, with value equality; the no-argument
 * constructor leaves it null.
 */
package app.core;

public final class SquishableRowParentData {
	public final Direction direction;

	public SquishableRowParentData() {
		this(null);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SquishableRowParentData)) {
			return false;
		}
		SquishableRowParentData squishableRowParentData = (SquishableRowParentData)obj;
		// == compares references, so two instances are equal only when they hold the same
		// Direction object or both hold null.
		return this.direction == squishableRowParentData.direction;
	}

	@Override
	public final int hashCode() {
		Direction direction = this.direction;
		// A null direction hashes to 0, which keeps hashCode consistent with equals.
		if (direction == null) {
			return 0;
		}
		return direction.hashCode();
	}

	@Override
	public final String toString() {
		return "SquishableRowParentData(direction=" + this.direction + ")";
	}

	public SquishableRowParentData(Direction direction) {
		this.direction = direction;
	}
}
