package app.core;

public final class SyncBox<L> {
	/**
	 * Volatile, so a write becomes visible to other threads without locking.
	 */
	public volatile Object value;

	/**
	 * Marker type whose members all throw; it is never constructed.
	 */
	public static final class Marker<L> {
		@Override
		public boolean equals(Object obj) {
			if (this == obj) {
				return true;
			}
			if (obj instanceof Marker) {
				throw null;
			}
			return false;
		}

		@Override
		public int hashCode() {
			System.identityHashCode(null);
			throw null;
		}

		public Marker() {
			throw null;
		}
	}
}
