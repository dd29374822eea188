/*
 * Holds one observable state that starts at ViewState.Initial and compares values structurally.
 */
package app.core;

public final class StateHolder {
   public final StateValue state = SharedUtils.createStateHolder(ViewState.Initial.INSTANCE, StructuralEquality.INSTANCE);
}
