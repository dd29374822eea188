package app.core;

/**
 * Presents the state for inviting friends into groupId. Each call returns a new InviteState2.
 */
public final class GroupNavigationState implements Presenter {
    public final Analytics analytics;
    public final FriendsRepository friendsRepository;
    public final String groupId;
    public final GroupsRepository groupsRepository;
    public final Navigator navigator;
    public final InviteSettings inviteSettings;
    public final UserProfileRepository userProfileRepository;

    public GroupNavigationState(Analytics analytics, FriendsRepository friendsRepository, String groupId, GroupsRepository groupsRepository, Navigator navigator, InviteSettings inviteSettings, UserProfileRepository userProfileRepository) {
        Intrinsics.checkNotNullParameter(groupId, "groupId");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        this.analytics = analytics;
        this.friendsRepository = friendsRepository;
        this.groupId = groupId;
        this.groupsRepository = groupsRepository;
        this.navigator = navigator;
        this.inviteSettings = inviteSettings;
        this.userProfileRepository = userProfileRepository;
    }

    @Override
    public final SearchState present(Composer composer, int i) {
        composer.startReplaceableGroup(-1501550165);
        composer.startReplaceableGroup(-25997498);
        // When the caller's change bits for this presenter are uncertain, ask the composer.
        int thisBits = i & 0xe ^ 6;
        // Worked bits: 0b100 counts as changed without asking. 0 gives 0^6=6, which is over 4, so
        // the composer is asked. 0b010 gives 4 and counts as unchanged.
        boolean changedThis = thisBits > 4 && composer.changed(this) || (i & 6) == 4;
        Object g = composer.rememberedValue();
        Composer.Companion.EmptyMarker empty = Composer.Companion.EMPTY;
        // The producer is rebuilt when this presenter changes, so it reads the current
        // repositories.
        if (changedThis || g == empty) {
            g = new MembersProducer(this);
            composer.updateRememberedValue(g);
        }
        ResultSupplier membersSupplier = (ResultSupplier) g;
        composer.endReplaceableGroup();
        // Starts as null until the first member value arrives.
        MutableValue alreadyMembers = Preconditions.produce(null, membersSupplier, composer, 1);
        composer.startReplaceableGroup(-25997324);
        Object g2 = composer.rememberedValue();
        EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
        if (g2 == empty) {
            // The selection starts as an empty persistent set and survives recompositions.
            g2 = SharedUtils.createStateHolder(PersistentSets.EMPTY, policy);
            composer.updateRememberedValue(g2);
        }
        MutableValue selected = (MutableValue) g2;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-25997228);
        boolean changedThis2 = thisBits > 4 && composer.changed(this) || (i & 6) == 4;
        Object g3 = composer.rememberedValue();
        if (changedThis2 || g3 == empty) {
            g3 = new FriendsProducer(this);
            composer.updateRememberedValue(g3);
        }
        ResultSupplier friendsSupplier = (ResultSupplier) g3;
        composer.endReplaceableGroup();
        MutableValue friends = Preconditions.produce(null, friendsSupplier, composer, 1);
        BuilderList friendsValue = (BuilderList) friends.getValue();
        composer.startReplaceableGroup(-25997070);
        // Also rebuilt when the friends holder itself changes, since the producer captures it.
        boolean changed3 = (thisBits > 4 && composer.changed(this) || (i & 6) == 4) | composer.changed(friends);
        Object g4 = composer.rememberedValue();
        if (changed3 || g4 == empty) {
            g4 = new FriendsRefreshProducer(this, friends);
            composer.updateRememberedValue(g4);
        }
        ResultSupplier refreshSupplier = (ResultSupplier) g4;
        composer.endReplaceableGroup();
        // Seeded with the current friends list, so it starts at that list rather than null.
        MutableValue refreshed = Preconditions.produce(friendsValue, refreshSupplier, composer, 0);
        BuilderList friendsValue2 = (BuilderList) friends.getValue();
        composer.startReplaceableGroup(-25996910);
        boolean changedThis4 = thisBits > 4 && composer.changed(this) || (i & 6) == 4;
        boolean changed4 = composer.changed(friends) | changedThis4;
        Object g5 = composer.rememberedValue();
        if (changed4 || g5 == empty) {
            g5 = new FriendsExtraProducer(this, friends);
            composer.updateRememberedValue(g5);
        }
        ResultSupplier extraSupplier = (ResultSupplier) g5;
        composer.endReplaceableGroup();
        MutableValue extra = Preconditions.produce(friendsValue2, extraSupplier, composer, 0);
        composer.startReplaceableGroup(-25996831);
        Object g6 = composer.rememberedValue();
        // Starts false and is kept across recompositions.
        if (g6 == empty) {
            g6 = SharedUtils.createStateHolder(Boolean.FALSE, policy);
            composer.updateRememberedValue(g6);
        }
        MutableValue inProgress = (MutableValue) g6;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object g7 = composer.rememberedValue();
        // The coroutine scope is remembered and later handed to the event handler.
        Object scopeHolder = g7 == empty ? RetainedInstancesKt.rememberRetainedInstance(CompositionScopes.create(composer), composer) : g7;
        composer.endReplaceableGroup();
        CoroutineScope coroutineScope = ((androidx.compose.runtime.a) scopeHolder).a;
        // Created only once. It captures the three state holders, not their current values.
        Object overlayHost = ZiHelper.readSlot(composer, -25996734);
        if (overlayHost == empty) {
            overlayHost = SharedUtils.createEmptyHolder(new InviteListDerivation(friends, refreshed, extra));
            composer.updateRememberedValue(overlayHost);
        }
        ValueHolder listHolder = (ValueHolder) overlayHost;
        composer.endReplaceableGroup();
        // The handler gets the same selected and inProgress holders shown here, so its writes
        // reach this state.
        InviteState2 inviteState = new InviteState2((ImmutableList) listHolder.getValue(), (BuilderList) selected.getValue(), (BuilderList) alreadyMembers.getValue(), (Boolean) inProgress.getValue(), new InviteEventHandler(this, coroutineScope, selected, inProgress, alreadyMembers));
        // Closes the group opened first in this method.
        composer.endReplaceableGroup();
        return inviteState;
    }
}
