package fm.here.ui.features.chats.chat;

import app.core.gb9;
import app.core.h7c;
import app.core.hb9;
import app.core.hhc;
import app.core.ng8;
import app.core.p22;
import __.p22$a$a;
import app.core.sg7;
import app.core.wf9;
import app.core.xb9;

import android.os.Parcelable;

import core.Analytics;
import core.ChatDetailsFlowFactory;
import core.ChatEventHandler;
import app.core.ChatId;
import app.core.ChatInputState;
import app.core.ChatRepository;
import core.ChatStateDefaults;
import core.FeatureFlags;
import core.FlowStates;
import app.core.FriendsRepository;
import core.ItemFactory;
import app.core.LobbyConfig;
import core.MergedProfiles;
import core.MessagesState;
import core.Navigator;
import core.ParcelableProfile;
import core.Presenter;
import core.PresenterFactory;
import core.UiState;
import app.core.UserProfileRepository;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ChatScreenModel implements Presenter {
    public final Analytics scope;
    public final Function1<ChatId, ChatMessagesPresenter> itemFactory;
    public final ChatRepository chatRepository;
    public final LobbyConfig defaults;
    public final FriendsRepository settings;
    public final Navigator navigator;
    public final FeatureFlags featureFlags;
    public final Function1<ChatKey, ChatInputPresenter> presenterFactory;
    public final ChatScreen screen;
    public final String userId;
    public final UserProfileRepository savedState;

    /**
     * Only navigator, screen and userId are null-checked. The factory arguments are stored as
     * plain functions of one argument.
     */
    public ChatScreenModel(Analytics scope, ItemFactory itemFactory, ChatRepository chatRepository, LobbyConfig defaults, FriendsRepository settings, Navigator navigator, FeatureFlags featureFlags, PresenterFactory presenterFactory, ChatScreen screen, String userId, UserProfileRepository savedState) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.scope = scope;
        this.itemFactory = itemFactory;
        this.chatRepository = chatRepository;
        this.defaults = defaults;
        this.settings = settings;
        this.navigator = navigator;
        this.featureFlags = featureFlags;
        this.presenterFactory = presenterFactory;
        this.screen = screen;
        this.userId = userId;
        this.savedState = savedState;
    }

    @Override
    public final UiState present(p22 composer, int i) {
        composer.e(-761576189);
        composer.e(1990664996);
        // Equals (i & 0xe) ^ 6 because & binds tighter than ^. Example: i=0 gives 6 (>4), so this
        // is checked directly. i=4 counts as changed through (i & 6) == 4. i=2 or 6 counts as
        // unchanged.
        int thisChangedBits = i & 0xe ^ 6;
        boolean changedFlag = true;
        int changed = thisChangedBits > 4 && composer.J(this) || (i & 6) == 4 ? 1 : 0;
        Object rememberedValue = composer.g();
        p22$a$a empty = p22.a.a;
        // The factory is rebuilt only when this model changed or nothing is stored yet. Otherwise
        // the same factory object is reused.
        if (changed != 0 || rememberedValue == empty) {
            rememberedValue = new ChatStateFlowFactory(this);
            composer.C(rememberedValue);
        }
        Function0 sourceFactory = (Function0) rememberedValue;
        composer.G();
        MessagesState messagesState = null;
        ng8 n = FlowStates.collectAsState(null, sourceFactory, composer, 1);
        hb9 companion = hb9.d_3;
        hb9 emptyStatus = ((hb9.a) null).a();
        composer.e(1990665186);
        // Status depends on the chat-source holder n as well as on this model.
        boolean changed2 = composer.J(n) | (thisChangedBits > 4 && composer.J(this) || (i & 6) == 4);
        Object rememberedValue3 = composer.g();
        if (changed2 || rememberedValue3 == empty) {
            rememberedValue3 = new ChatStatusFlowFactory(n, this);
            composer.C(rememberedValue3);
        }
        Function0 statusFactory = (Function0) rememberedValue3;
        composer.G();
        Parcelable.Creator<ParcelableProfile> creator = ParcelableProfile.CREATOR;
        ng8 holder = FlowStates.collectAsStateWithInitial(emptyStatus, statusFactory, composer, 8);
        composer.e(1990665411);
        int changed3 = thisChangedBits > 4 && composer.J(this) || (i & 6) == 4 ? 1 : 0;
        Object rememberedValue4 = composer.g();
        if (changed3 != 0 || rememberedValue4 == empty) {
            rememberedValue4 = new ChatDetailsFlowFactory(this);
            composer.C(rememberedValue4);
        }
        Function0 detailsFactory = (Function0) rememberedValue4;
        composer.G();
        ng8 n2 = FlowStates.collectAsState(null, detailsFactory, composer, 1);
        hb9 emptyItems = ((hb9.a) null).a();
        composer.e(1990665566);
        // Items are rebuilt when either the chat source or this model changes, like the status
        // factory above.
        boolean changed4 = composer.J(n) | (thisChangedBits > 4 && composer.J(this) || (i & 6) == 4);
        Object rememberedValue6 = composer.g();
        if (changed4 || rememberedValue6 == empty) {
            rememberedValue6 = new ChatItemsFlowFactory(n, this);
            composer.C(rememberedValue6);
        }
        Function0 itemsFactory = (Function0) rememberedValue6;
        composer.G();
        ng8 holder2 = FlowStates.collectAsStateWithInitial(emptyItems, itemsFactory, composer, 0);
        composer.e(1990665706);
        Object rememberedValue7 = composer.g();
        // Built only on the first pass and never rebuilt. It keeps the holder and holder2 captured
        // at that time.
        if (rememberedValue7 == empty) {
            rememberedValue7 = wf9.g(new MergedProfiles(holder, holder2));
            composer.C(rememberedValue7);
        }
        hhc profilesState = (hhc) rememberedValue7;
        composer.G();
        ChatUiState.ChatSource value = (ChatUiState.ChatSource) n.getValue();
        Object key2;
        if (value instanceof ChatUiState.ChatSource.Loaded) {
            key2 = new ChatKey.Existing.ById(((ChatUiState.ChatSource.Loaded) value).chatId);
        } else if (value instanceof ChatUiState.ChatSource.New) {
            key2 = new ChatKey.New(((ChatUiState.ChatSource.New) value).userId);
        } else {
            // Loading maps to the same Existing.ById key as Loaded, so the key can stay equal when
            // loading finishes.
            if (!(value instanceof ChatUiState.ChatSource.Loading)) {
                throw new NoWhenBranchMatchedException();
            }
            key2 = new ChatKey.Existing.ById(((ChatUiState.ChatSource.Loading) value).chatId);
        }
        composer.e(1990666203);
        boolean changed5 = composer.J(key2);
        Object rememberedPresenter = composer.g();
        // A new input presenter is created only when the key changes. The old one is dropped.
        if (changed5 || rememberedPresenter == empty) {
            rememberedPresenter = (ChatInputPresenter) ((Function1) this.presenterFactory).invoke(key2);
            composer.C(rememberedPresenter);
        }
        ChatInputPresenter presenter = (ChatInputPresenter) rememberedPresenter;
        composer.G();
        ChatInputState inputState = presenter.present(composer, 0);
        composer.e(1990666314);
        boolean changed6 = composer.J(key2);
        Object rememberedMessages = composer.g();
        if (changed6 || rememberedMessages == empty) {
            // Only existing chats get a messages presenter. A New key stores null, so no messages
            // are presented.
            if (key2 instanceof ChatKey.Existing) {
                String chatId = ((ChatKey.Existing) key2).getChatId();
                ChatId id = new ChatId(chatId);
                rememberedMessages = (ChatMessagesPresenter) this.itemFactory.invoke(id);
            } else {
                if (!(key2 instanceof ChatKey.New)) {
                    throw new NoWhenBranchMatchedException();
                }
                rememberedMessages = null;
            }
            composer.C(rememberedMessages);
        }
        ChatMessagesPresenter messagesPresenter = (ChatMessagesPresenter) rememberedMessages;
        composer.G();
        composer.e(1990666511);
        if (messagesPresenter != null) {
            messagesState = messagesPresenter.present(composer, 0);
        }
        composer.G();
        // No chat to load messages from yet: show an empty, fully loaded message list.
        if (messagesState == null) {
            LobbyConfig defaults = this.defaults;
            xb9 dataOrNull = xb9.d;
            h7c backStack = h7c.b;
            hb9 emptyMessages = ((hb9.a) null).a();
            // Starts with a load state built from false, an empty backstack and empty suggestion
            // lists.
            sg7.c loadState = new sg7.c(false);
            hb9 topSuggestions = ((hb9.a) null).a();
            hb9 addedSuggestions = ((hb9.a) null).a();
            String userId = this.userId;
            messagesState = new MessagesState(defaults, dataOrNull, backStack, emptyMessages, loadState, topSuggestions, addedSuggestions, null, 0, userId, ChatStateDefaults.INSTANCE);
        }
        ChatUiState.ChatSource value2 = (ChatUiState.ChatSource) n.getValue();
        gb9 value3 = (gb9) profilesState.getValue();
        composer.e(1990667103);
        // This is the same test as the earlier change checks, written in negated form: true
        // exactly when this model changed.
        boolean thisChanged = (thisChangedBits <= 4 || !composer.J(this)) && (i & 6) != 4 ? false : changedFlag;
        boolean changed7 = composer.J(n2) | thisChanged;
        Object rememberedValue10 = composer.g();
        if (changed7 || rememberedValue10 == empty) {
            // Rebuilt when the details holder n2 or this model changes. It becomes the onLoad
            // callback of the state.
            rememberedValue10 = new ChatEventHandler(n2, this);
            composer.C(rememberedValue10);
        }
        Function1 onLoad = (Function1) rememberedValue10;
        composer.G();
        // Combines the latest chat source, messages, input and merged profiles into a single
        // state.
        ChatUiState uiState = new ChatUiState(value2, messagesState, inputState, value3, onLoad);
        composer.G();
        return uiState;
    }
}
