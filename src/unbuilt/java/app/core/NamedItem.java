/*
 * Abstract base for items with a required name, an enabled flag, a sequenceId that starts at -1
 * and a mutable l1d parent. Subclasses supply computeId, and toString returns the name.
 */
package app.core;

import app.core.l1d;
import app.core.qi6;

public abstract class NamedItem {
	public final boolean enabled;
	public long sequenceId;
	public final String name;
	public l1d parent;

	public NamedItem(String name, boolean enabled) {
		qi6.d(name, "name");
		this.name = name;

		this.enabled = enabled;

		this.sequenceId = -1L;
	}

	public abstract long computeId();

	@Override
	public final String toString() {
		return name;
	}
}
