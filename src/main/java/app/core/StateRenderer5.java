/*
 * Restart lambda for a composable. It keeps the state, modifier and flag words from the original
 * call and, when invoked with a Composer, calls InviteStateView.render again with them.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateRenderer5 extends LambdaBase<Object> implements Function2<Object, Object, Object> {

	public final InviteState2 state;

	public final Modifier modifier;
	
	public final int flags;
	public final int extraFlags;

	public StateRenderer5(
		final InviteState2 state,
		final Modifier modifier,
		final int flags,
		final int extraFlags) {
		super(2);
		this.state = state;
		this.modifier = modifier;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	public final Object invoke(final Object composerValue, final Object changedValue) {
		final Composer composer = (Composer) composerValue;
		((Number) changedValue).intValue();
		// Bit 1 is forced on in the captured flags before ChangedFlags.update, so the re-run uses
		// the captured flags rather than the changed value passed to invoke.
		final int changedFlags = ChangedFlags.update(this.flags | 1);
		InviteStateView.render(this.state, this.modifier, composer, changedFlags, this.extraFlags);
		return Unit.INSTANCE;
	}
}
