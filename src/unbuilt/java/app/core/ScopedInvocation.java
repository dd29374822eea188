/*
 * Two-argument function that runs the wrapped action with a wdb receiver and p59 parameters, hands
 * the result to the listener's callback, and returns that same result.
 */
package app.core;

public final class ScopedInvocation extends g17 implements x45 {
  public final x45 action;
  
  public final Listener2 observer;
  
  public ScopedInvocation(ScopedFactory factory, Listener2 listener) {
    super(2);
    this.action = factory;
    this.observer = listener;
  }
  
  @Override
  public final Object invoke(Object o, Object o1) {
    wdb $this$scoped = (wdb) o;
    p59 parameters = (p59) o1;
    qi6.d($this$scoped, "$this$scoped");
    qi6.d(parameters, "params");
    // The callback runs before the value is returned; if the action throws, the callback is never
    // reached.
    Object value = this.action.invoke($this$scoped, parameters);
    this.observer.callback.invoke(value);
    return value;
  }
}
