package app.core;

public final class ProfileSheetFactory extends Lambda implements Function2 {
    /**
     * One shared arity-2 instance, taking the scope and the parameters holder.
     */
    public static final ProfileSheetFactory factory = new ProfileSheetFactory(2);

    public ProfileSheetFactory(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Scope2 $this$factory = (Scope2)p1;
        ParametersHolder params = (ParametersHolder)p2;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(params, "<name for destructuring parameter 0>");
        // Parameters are read by position: index 0 must be an ElementKey and index 1 a Navigator.
        String userToken = ((ElementKey) params.elementAt(0, Reflection.factory.getOrCreateKotlinClass(ElementKey.class))).value;
        Navigator navigator = (Navigator) params.elementAt(1, Reflection.factory.getOrCreateKotlinClass(Navigator.class));
        Object analytics = $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(Analytics.class), null);
        Object chatRepository = $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(ChatRepository.class), null);
        Object lobbyRepository = $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(LobbyRepository.class), null);
        Object roomMemberRepository = $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(RoomMemberRepository.class), null);
        Object roomStore = $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(RoomStore.class), null);
        // This sender key comes from the scope, not from the parameters, and is separate from the
        // profile user's key.
        ElementKey senderName = (ElementKey) $this$factory.get(null, Reflection.factory.getOrCreateKotlinClass(ElementKey.class), null);
        // The picker receives a one-element list holding only the profile user's key, tagged with
        // the PROFILE_SHEET screen.
        return new FriendPicker((Analytics)analytics,
                Analytics.Screen.PROFILE_SHEET,
                (ChatRepository)chatRepository,
                ListFactory.fromArray(new ElementKey[]{new ElementKey(userToken)}),
                (LobbyRepository)lobbyRepository,
                navigator,
                (RoomMemberRepository)roomMemberRepository,
                (RoomStore)roomStore,
                senderName.value);
    }
}
