/*
 * Builds the group screen state inside Compose. present remembers a
 * GroupBouncerPresenterContinuation built from this instance and turns it into a State through
 * q8c.f. It then runs vm3.d with that state's Result and a remembered GroupBouncerJoinAction.
 * Last, it wraps the current Result in a GroupBouncerUiState.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Result;
import kotlin.jvm.functions.Function2;

public final class GroupDestination implements Presenter {
  public final Analytics store;
  
  public final String groupId;
  
  public final GroupsRepository session;
  
  public final boolean expanded;
  
  public final Navigator navigator;
  
  public GroupDestination(Analytics store, String groupId, GroupsRepository session, boolean expanded, Navigator navigator) {
    qi6.d(groupId, "groupId");
    qi6.d(navigator, "navigator");
    this.store = store;
    this.groupId = groupId;
    this.session = session;
    this.expanded = expanded;
    this.navigator = navigator;
  }

  @Override
  public final SearchState present(Composer composer, int paramInt) {
    composer.startReplaceableGroup(59617202);
    composer.startReplaceableGroup(-460934699);
    // i and the low bits of paramInt decide whether this presenter counts as changed. When it
    // does, the remembered objects are rebuilt; otherwise the ones from an earlier composition are
    // reused.
    int i = paramInt & 0xE ^ 0x6;
    boolean bool1 = i > 4 && composer.changed(this) || (paramInt & 0x6) == 4;
    Object object3 = composer.rememberedValue();
    Object empty = Composer.Companion.getEmpty();
    if (bool1 || object3 == empty) {
      object3 = new GroupBouncerPresenterContinuation(this);
      composer.updateRememberedValue(object3);
    } 
    Function2 function2 = (Function2) object3;
    composer.endReplaceableGroup();
    State valueHolder = q8c.f(null, function2, composer);
    Result value = (Result) valueHolder.getValue();
    composer.startReplaceableGroup(-460934613);
    // The join action is also rebuilt whenever the State holder changes.
    boolean bool3 = composer.changed(valueHolder) | (i > 4 && composer.changed(this) || (paramInt & 0x6) == 4);
    object3 = composer.rememberedValue();
    if (bool3 || object3 == empty) {
      object3 = new GroupBouncerJoinAction(valueHolder, this, null);
      composer.updateRememberedValue(object3);
    } 
    function2 = (Function2) object3;
    composer.endReplaceableGroup();
    vm3.d(value, function2, composer);
    GroupBouncerUiState state = new GroupBouncerUiState((Result) valueHolder.getValue(), GroupBouncerEvents.INSTANCE);
    composer.endReplaceableGroup();
    return state;
  }
}
