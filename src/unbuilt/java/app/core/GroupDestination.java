package app.core;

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
  public final SearchState a(p22 composer, int paramInt) {
    // Every composer.e group opened here is closed by a composer.G in reverse order. The three G
    // calls must stay balanced with the three e calls.
    composer.e(59617202);
    composer.e(-460934699);
    int i = paramInt & 0xE ^ 0x6;
    boolean bool1 = i > 4 && composer.J(this) || (paramInt & 0x6) == 4;
    // The stored continuation is reused unless the changed check on this passed or the slot holds
    // the empty marker. In either of those cases a new one is stored with C.
    Object object3 = composer.g();
    Object empty = p22.a.a;
    if (bool1 || object3 == empty) {
      object3 = new GroupBouncerPresenterContinuation(this, null);
      composer.C(object3);
    } 
    x45 function2 = (x45) object3;
    composer.G();
    hhc valueHolder = q8c.f(null, function2, composer);
    GroupBouncerData value = (GroupBouncerData) valueHolder.getValue();
    composer.e(-460934613);
    // The join action is rebuilt when either the value holder or this changes.
    boolean bool3 = composer.J(valueHolder) | (i > 4 && composer.J(this) || (paramInt & 0x6) == 4);
    object3 = composer.g();
    if (bool3 || object3 == empty) {
      object3 = new GroupBouncerJoinAction(valueHolder, this, null);
      composer.C(object3);
    } 
    function2 = (x45) object3;
    composer.G();
    vm3.d(value, function2, composer);
    // Reads the holder again instead of reusing the earlier value.
    GroupBouncerUiState state = new GroupBouncerUiState((GroupBouncerData) valueHolder.getValue(), GroupBouncerEvents.INSTANCE);
    composer.G();
    return state;
  }
}
