/*
 * Builds the profile sheet's state factory as a two-argument Koin factory lambda. It takes the
 * sheet and a navigator from the call parameters, resolves its services from the signed-in user's
 * scope, builds a friend picker from them, and passes everything into a ProfileStateFactory. The
 * picker and the state factory receive the same resolved Analytics, ChatRepository, navigator,
 * RoomStore and String objects.
 */
package app.core;

import fm.here.ui.features.profile.ProfileSheet;
import fm.here.ui.features.profile.ProfileStateFactory;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.collections.immutable.ExtensionsKt;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ProfileSheetFactory extends Lambda implements Function2 {
    /**
     * Shared stateless instance; arity 2 matches the (Scope, ParametersHolder) pair that invoke
     * casts its arguments to.
     */
    public static final ProfileSheetFactory factory = new ProfileSheetFactory(2);

    public ProfileSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope $this$factory = (Scope)p1;
        ParametersHolder params = (ParametersHolder)p2;
        // Both arguments must be non-null; otherwise Intrinsics throws before any parameter is
        // read.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by position (ScreenPresenterLookup): index 0 is the ProfileSheet and index 1 a
        // Navigator.
        ProfileSheet sheet = (ProfileSheet) params.elementAt(0, Reflection.getOrCreateKotlinClass(ProfileSheet.class));
        // The profile user's id string goes to the picker as a UserId inside a one-element
        // persistent set, and goes raw to the state factory.
        String userToken = sheet.getProfileUserId().value;
        // May be null; the state factory then receives a null room token instead of failing.
        RoomId roomId = sheet.getRoomId();
        Navigator navigator = (Navigator) params.elementAt(1, Reflection.getOrCreateKotlinClass(Navigator.class));
        // The repositories live in the signed-in user's scope (which also resolves the root scope's definitions).
        $this$factory = GlobalContext.INSTANCE.get().getScope(AuthedScope.INSTANCE.getQualifier().getValue());
        // A null qualifier and null parameters select the default definition registered for each
        // class.
        Object analytics = $this$factory.get(Reflection.getOrCreateKotlinClass(Analytics.class), null, null);
        Object chatRepository = $this$factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null);
        Object lobbyRepository = $this$factory.get(Reflection.getOrCreateKotlinClass(LobbyRepository.class), null, null);
        Object roomMemberRepository = $this$factory.get(Reflection.getOrCreateKotlinClass(RoomStore.class), null, null);
        RoomStore roomStore = (RoomStore) $this$factory.get(Reflection.getOrCreateKotlinClass(RoomStore.class), null, null);
        // The signed-in user's id comes from the scope, not from the parameters, and is separate from the
        // profile user's id.
        String senderName = (String) $this$factory.get(Reflection.getOrCreateKotlinClass(String.class), null, null);
        // Invites started from this picker are tagged with the Profile source.
        FriendPicker friendPicker = new FriendPicker((Analytics)analytics,
                Analytics.InviteSource.Profile,
                (ChatRepository)chatRepository,
                ExtensionsKt.persistentSetOf(new UserId(userToken)),
                (LobbyRepository)lobbyRepository,
                navigator,
                (RoomStore)roomMemberRepository,
                roomStore,
                senderName);
        // The profile presenter proper, with the picker as its 9th argument and a room-card presenter per room.
        Function1<RoomId, RoomCardPresenter> roomCards = id -> new RoomCardPresenter(id, roomStore);
        // The remaining dependencies are resolved inline from the same authed scope, in argument
        // order.
        return new ProfileStateFactory((Analytics) analytics,
                (ChatRepository) chatRepository,
                (FeatureFlags) $this$factory.get(Reflection.getOrCreateKotlinClass(FeatureFlags.class), null, null),
                (FriendsRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(FriendsRepository.class), null, null),
                navigator,
                (AnalyticsPlugin) $this$factory.get(Reflection.getOrCreateKotlinClass(AnalyticsPlugin.class), null, null),
                userToken,
                roomId != null ? roomId.token : null,
                friendPicker,
                roomStore,
                (RoomWaitlistRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RoomWaitlistRepository.class), null, null),
                roomCards,
                senderName,
                (UserProfileRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserProfileRepository.class), null, null));
    }
}
