/*
 * Compose presenter that wires the chat, groups and user-profile repositories into a
 * ConversationState. present remembers one state per source: the chats, the participant ids
 * derived from them, the last messages, the profiles for those participants plus the signed-in
 * user, the display users converted from the profiles, and the groups.
 * ConversationItemsComputation combines these states into the chat row list. The repository-backed
 * factories are rebuilt when this provider changes. The derived states are built only when their
 * remembered slot is empty.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.flow.StateFlow;

public final class ConversationStateProvider implements Presenter<ConversationState> {
    public final ChatRepository component;
    public final UserProfileRepository flowFactory;
    public final GroupsRepository repository;
    /**
     * Signed-in user's id. The constructor requires it to be non-null.
     */
    public final String userId;

    public ConversationStateProvider(ChatRepository chatRepository, GroupsRepository groupsRepository, String str, UserProfileRepository userProfileRepository) {
        Intrinsics.checkNotNullParameter(str, "userId");
        this.component = chatRepository;
        this.repository = groupsRepository;
        this.userId = str;
        this.flowFactory = userProfileRepository;
    }

    @Override
    public final ConversationState present(Composer p22Var, int i) {
        // Each remembered value lives in its own replaceable group with a fixed key. The start and
        // end calls must stay balanced and in this order, or values would be read back from the
        // wrong slots.
        p22Var.startReplaceableGroup(281947423);
        p22Var.startReplaceableGroup(-1053205096);
        // Whether this provider changed since the last composition.
        int i1 = (i & 14) ^ 6;
        // Worked cases: i = 0 gives i1 = 6, so Composer.changed decides; i = 4 gives (i & 6) == 4,
        // which is true at once; i = 2 gives i1 = 4 and (i & 6) = 2, which is false.
        boolean z = (i1 > 4 && p22Var.changed(this)) || (i & 6) == 4;
        Object g = p22Var.rememberedValue();
        Object aVar = Composer.Companion.getEmpty();
        // Rebuilding the factory when the provider changes makes the chats of a new repository get
        // observed instead of the old ones.
        if (z || g == aVar) {
            g = new h45() {
                @Override
                public final Object d() {
                    return ConversationStateProvider.this.component.chats;
                }
            };
            p22Var.updateRememberedValue(g);
        }
        h45 h45Var = (h45) g;
        p22Var.endReplaceableGroup();
        State j = StateFactories.rememberFactory(null, h45Var, p22Var, 0);
        p22Var.startReplaceableGroup(-1053205026);
        Object g2 = p22Var.rememberedValue();
        if (g2 == aVar) {
            // Built once per slot and bound to the chats state j, so the participant ids follow
            // every change of the chats.
            g2 = wf9.g(new ParticipantIdsCollector(j));
            p22Var.updateRememberedValue(g2);
        }
        final State valueHolder = (State) g2;
        p22Var.endReplaceableGroup();
        p22Var.startReplaceableGroup(-1053204827);
        boolean z2 = (i1 > 4 && p22Var.changed(this)) || (i & 6) == 4;
        Object g3 = p22Var.rememberedValue();
        if (z2 || g3 == aVar) {
            g3 = new h45() {
                @Override
                public final Object d() {
                    return ConversationStateProvider.this.component.lastMessages;
                }
            };
            p22Var.updateRememberedValue(g3);
        }
        h45 h45Var2 = (h45) g3;
        p22Var.endReplaceableGroup();
        State j2 = StateFactories.rememberFactory(null, h45Var2, p22Var, 0);
        ImmutableSet participantIds = (ImmutableSet) valueHolder.getValue();
        p22Var.startReplaceableGroup(-1053204721);
        boolean z3 = (i1 > 4 && p22Var.changed(this)) || (i & 6) == 4;
        Object g4 = p22Var.rememberedValue();
        if (z3 || g4 == aVar) {
            g4 = new h45() {
                @Override
                public final Object d() {
                    ConversationStateProvider provider = ConversationStateProvider.this;
                    // valueHolder is read when the factory runs, not when it is created. The
                    // signed-in user's id is added so that the user's own profile is always
                    // requested.
                    StateFlow b = provider.flowFactory.observeUsers(SetsKt.plus((ImmutableSet) valueHolder.getValue(), new UserId(provider.userId)));
                    return ViewPreloader.mapFlow(BundleAccessor.INSTANCE, b);
                }
            };
            p22Var.updateRememberedValue(g4);
        }
        h45 h45Var3 = (h45) g4;
        p22Var.endReplaceableGroup();
        // participantIds is passed as the first argument here, where the other factories pass
        // null.
        State j3 = StateFactories.rememberFactory(participantIds, h45Var3, p22Var, 0);
        p22Var.startReplaceableGroup(-1053204555);
        Object g5 = p22Var.rememberedValue();
        if (g5 == aVar) {
            g5 = wf9.g(new UserMapConverter(j3));
            p22Var.updateRememberedValue(g5);
        }
        State valueHolder2 = (State) g5;
        p22Var.endReplaceableGroup();
        p22Var.startReplaceableGroup(-1053204395);
        boolean z4 = (i1 > 4 && p22Var.changed(this)) || (i & 6) == 4;
        Object g6 = p22Var.rememberedValue();
        if (z4 || g6 == aVar) {
            g6 = new h45() {
                @Override
                public final Object d() {
                    StateFlow groups = ConversationStateProvider.this.repository.getGroups();
                    return ViewPreloader.mapFlow(GroupsFlowMapper.INSTANCE, groups);
                }
            };
            p22Var.updateRememberedValue(g6);
        }
        h45 h45Var4 = (h45) g6;
        p22Var.endReplaceableGroup();
        State j4 = StateFactories.rememberFactory(null, h45Var4, p22Var, 0);
        p22Var.startReplaceableGroup(-1053204271);
        Object g7 = p22Var.rememberedValue();
        if (g7 == aVar) {
            // This provider is passed for its userId. The four states must be given in the order
            // the constructor expects: chats, provider, messages, users, groups.
            g7 = wf9.g(new ConversationItemsComputation(j, this, j2, valueHolder2, j4));
            p22Var.updateRememberedValue(g7);
        }
        State valueHolder3 = (State) g7;
        p22Var.endReplaceableGroup();
        // The row list is null until chats load and is passed through unchanged.
        ConversationState conversationState = new ConversationState((ImmutableList) valueHolder3.getValue());
        p22Var.endReplaceableGroup();
        return conversationState;
    }
}
