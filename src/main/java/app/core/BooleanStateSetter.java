/*
 * One-argument callback that unboxes its Boolean argument, stores it in the held Compose
 * MutableState and returns the shared vqd.a value.
 */
package app.core;
import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter extends g17 implements j45 {
  public final MutableState<Boolean> state;

  public BooleanStateSetter(MutableState<Boolean> state){
    super(1);
    this.state = state;
  }

  @Override
  public final Object invoke(Object value) {
    Boolean flag = ((Boolean) value).booleanValue();
    state.setValue(flag);
    return vqd.a;
  }

}
