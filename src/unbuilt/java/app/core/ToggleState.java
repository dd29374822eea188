/*
 * Holds a static counter state starting at Counter(0), shared by all instances, and a per-instance
 * flag state starting at false. Both are made with the same policy.
 */
package app.core;

public final class ToggleState implements ToggleContract {
  public static final MutableState counter = SharedUtils.createStateHolder(new Counter(0), Policies.policy);
  public final MutableState flag = SharedUtils.createStateHolder(Boolean.FALSE, Policies.policy);
}
