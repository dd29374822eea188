/*
 * Builds the room screen's AudioSettingsState on every composition from the presenter's injected
 * sources. Three remembered factories (elements, bounds, flag) each feed a produced State, and two
 * flows, the selected audio device and the canvas-enabled setting, are collected as State. A
 * remembered lazy block and a coroutine scope taken from the composition are passed with the
 * presenter into ScreenCallbacks, so the returned state carries both the current values and the
 * handlers. The start and end group calls must stay balanced and keep their order, because the
 * composer pairs remembered slots by position.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import com.slack.circuit.runtime.CircuitUiState;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class RoomScreen2 implements Presenter {
   public final BoardElementRepository store;
   public final ValueSource repository;
   public final FeatureFlags settings;
   public final Navigator navigator;
   public final String roomId;
   public final RoomMemberRepository session;
   public final StreamController profileSource;
   public final EventBus eventBus;
   public final String userId;

   /**
    * Only navigator, roomId and userId go through Kotlin's non-null parameter check, which throws
    * on null; the other six arguments are stored as given and are never checked here.
    */
   public RoomScreen2(BoardElementRepository store, ValueSource repository, FeatureFlags settings, Navigator navigator, String roomId,
                      RoomMemberRepository session, StreamController profileSource, EventBus eventBus, String userId) {
      Intrinsics.checkNotNullParameter(navigator, "navigator");
      Intrinsics.checkNotNullParameter(roomId, "roomId");
      Intrinsics.checkNotNullParameter(userId, "userId");
      this.store = store;
      this.repository = repository;
      this.settings = settings;
      this.navigator = navigator;
      this.roomId = roomId;
      this.session = session;
      this.profileSource = profileSource;
      this.eventBus = eventBus;
      this.userId = userId;
   }

   @Override
   public final CircuitUiState present(Composer composer, int changedMask) {
      // This outer group is closed at the very end, just before the state is returned, so it wraps
      // every remembered slot below.
      composer.startReplaceableGroup(71348880);
      composer.startReplaceableGroup(-813113688);
      // The & binds before ^, so the low mask bits are flipped: changedMask 0 gives 6, which is
      // above 4, so the composer is asked whether this presenter changed; changedMask 4 gives 2,
      // but (4 & 6) == 4 forces a rebuild; changedMask 2 gives 4 and (2 & 6) == 2, so the stored
      // factory is kept.
      int paramState = changedMask & 14 ^ 6;
      // Each remembered factory is rebuilt when this presenter changed or nothing is stored yet
      int elementsInvalid = paramState > 4 && composer.changed(this) || (changedMask & 6) == 4 ? 1 : 0;
      Object elementsValue = composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (elementsInvalid != 0 || elementsValue == empty) {
         elementsValue = new ElementsLoader(this);
         composer.updateRememberedValue(elementsValue);
      }

      // The remembered slot holds the factory object itself, so the cast to Function0 relies on
      // this group only ever storing an ElementsLoader.
      Function0 elementsFactory = (Function0) elementsValue;
      composer.endReplaceableGroup();
      State elementsState = StateRemember.rememberProduced(null, elementsFactory, composer, 1);
      composer.startReplaceableGroup(-813113437);
      // Each factory sits in its own replaceable group with its own remembered slot, so the same
      // invalidation test is repeated here rather than reused from the elements group.
      int boundsInvalid = paramState > 4 && composer.changed(this) || (changedMask & 6) == 4 ? 1 : 0;
      Object boundsValue = composer.rememberedValue();
      if (boundsInvalid != 0 || boundsValue == empty) {
         boundsValue = new BoundsLoader(this);
         composer.updateRememberedValue(boundsValue);
      }

      Function0 boundsFactory = (Function0) boundsValue;
      composer.endReplaceableGroup();
      State boundsState = StateRemember.rememberProduced(null, boundsFactory, composer, 1);
      // The selected audio device is read from the profile source's audio devices, and the canvas
      // setting from the feature flags; both follow their flows for as long as they stay in
      // composition.
      State deviceState = RoomComposeHolders.collectAsState(this.profileSource.audioDevices.selectedDevice, composer);
      State enabledState = RoomComposeHolders.collectAsState(this.settings.canvasEnabled(), composer);
      Boolean initialFlag = false;
      composer.startReplaceableGroup(-813113122);
      int flagInvalid = paramState > 4 && composer.changed(this) || (changedMask & 6) == 4 ? 1 : 0;
      Object flagValue = composer.rememberedValue();
      if (flagInvalid != 0 || flagValue == empty) {
         flagValue = new FlagLoader(this);
         composer.updateRememberedValue(flagValue);
      }

      Function0 flagFactory = (Function0) flagValue;
      composer.endReplaceableGroup();
      // Unlike the elements and bounds states, which pass null, the flag state passes false as its
      // first argument.
      State flagState = StateRemember.rememberProduced(initialFlag, flagFactory, composer, 6);
      NamedLazyBlock lazyBlock = ResultCallbacks.remember(RoomScreenDefaults.INSTANCE, composer, 0);
      composer.startReplaceableGroup(773894976);
      composer.startReplaceableGroup(-492369756);
      Object retainedValue = composer.rememberedValue();
      // A value already in the remembered slot is reused; only when the slot is empty is a scope
      // taken from the composer.
      Object retained = retainedValue == empty
              ? RoomComposeHolders.compositionScope(composer)
              : retainedValue;
      composer.endReplaceableGroup();
      CoroutineScope scope = RoomComposeHolders.coroutineScope(retained);
      composer.endReplaceableGroup();
      // Argument order matters: the bounds list comes first and the elements Boolean fifth; each
      // getValue result is cast, so any of these states may still hold null.
      AudioSettingsState state = new AudioSettingsState((List) boundsState.getValue(), (AudioDeviceType) deviceState.getValue(), (Boolean) flagState.getValue(),
              (Boolean) enabledState.getValue(), (Boolean) elementsState.getValue(), new ScreenCallbacks(this, scope, lazyBlock));
      composer.endReplaceableGroup();
      return state;
   }
}
