/*
 * Builds the group chat screen state inside composition from the group id and the injected
 * repositories, factories and navigator. present() first collects the group details: until a
 * Result arrives it returns LoadingState, and a Result whose value is null gives ErrorState. Once
 * details are loaded it collects settings, an online flag, the current chat id, member and user
 * pages and a section set. It starts an online-count job, creates messages and input presenters
 * keyed on the chat id, and packs everything into one LoadedState with an event handler.
 * Composition matches slots by call order, so the group starts and ends must stay balanced and in
 * the same sequence on every pass.
 */
package app.core;

import android.os.Parcelable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import fm.here.ui.features.chats.chat.ChatRoute;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Each producer below is constructed with this instance; present() itself reads only groupId,
 * chatComponentFactory and chatInputFactory directly.
 */
public final class GroupChatStateHolder implements Presenter {
   public final AuthManager accountManager;
   /**
    * Invoked with the loaded chat id to create the messages presenter, whose result is remembered
    * until the chat id string changes.
    */
   public final Function1<ChatId, fm.here.ui.features.chats.chat.ChatMessagesPresenter> chatComponentFactory;
   public final ChatRepository chatRepository;
   public final CoroutineContext contextProvider;
   public final Analytics eventTracker;
   /**
    * Paired with the loaded chat id to build the GroupChat route handed to chatInputFactory.
    */
   public final String groupId;
   public final GroupsRepository groupRepository;
   public final Navigator navigator;
   public final RoomRepository presenceTracker;
   /**
    * Invoked with a GroupChat route to create the input presenter, remembered under the same
    * chat-id key as the messages presenter.
    */
   public final Function1<ChatRoute, fm.here.ui.features.chats.chat.PendingMessagesPresenter> chatInputFactory;
   public final LobbyConfig settingsStore;
   public final FriendsRepository stickerStore;
   public final UserProfileRepository userStore;

   public GroupChatStateHolder(
      AuthManager accountManager,
      Function1<ChatId, fm.here.ui.features.chats.chat.ChatMessagesPresenter> chatComponentFactory,
      ChatRepository chatRepository,
      CoroutineContext contextProvider,
      Analytics eventTracker,
      String groupId,
      GroupsRepository groupRepository,
      Navigator navigator,
      RoomRepository presenceTracker,
      Function1<ChatRoute, fm.here.ui.features.chats.chat.PendingMessagesPresenter> chatInputFactory,
      LobbyConfig settingsStore,
      FriendsRepository stickerStore,
      UserProfileRepository userStore
   ) {
      this.accountManager = accountManager;
      this.chatComponentFactory = chatComponentFactory;
      this.chatRepository = chatRepository;
      this.contextProvider = contextProvider;
      this.eventTracker = eventTracker;
      this.groupId = groupId;
      this.groupRepository = groupRepository;
      this.navigator = navigator;
      this.presenceTracker = presenceTracker;
      this.chatInputFactory = chatInputFactory;
      this.settingsStore = settingsStore;
      this.stickerStore = stickerStore;
      this.userStore = userStore;
   }

   @Override
   public final ChatState4 present(Composer composer, int changed) {
      // The outer group opened here is closed at the end of whichever outcome branch runs (error,
      // loaded or loading), not at the end of the method.
      composer.startReplaceableGroup(2018939044);
      composer.startReplaceableGroup(-1475147710);
      // Key rule used for every producer below. If changed & 0xe is 0, changedBits is 6 and
      // composer.changed(this) decides. A slot of 4 gives changedBits 2, and (changed & 6) == 4 forces a
      // rebuild. A slot of 2 gives 4 and never triggers one.
      int changedBits = changed & 0xe ^ 6;
      boolean always = true;
      // The producer object is kept across recompositions and replaced only when this key fires;
      // every later producer recomputes the same holder key before its own remember call.
      int detailsKeyChanged = changedBits > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
      Object detailsRemembered = composer.rememberedValue();
      // Sentinel that rememberedValue returns for a slot never written; each block compares
      // against it so its value is created on the first composition.
      Object empty = Composer.Companion.getEmpty();
      if (detailsKeyChanged != 0 || detailsRemembered == empty) {
         detailsRemembered = new GroupDetailsProducer(this);
         composer.updateRememberedValue(detailsRemembered);
      }

      Function0 detailsProducer = (Function0) detailsRemembered;
      composer.endReplaceableGroup();
      // The first argument passed here is null, and a null value selects LoadingState below, so
      // the screen reports loading until the producer delivers a Result.
      Result detailsResult = (Result) StateCollectors.collect(null, detailsProducer, composer, 1).getValue();
      ChatState4 state;
      if (detailsResult != null) {
         Object resultValue = Results.getOrNull(detailsResult);
         // A failed result carries no details
         GroupSummary2 loadedDetails = (GroupSummary2) resultValue;
         if (loadedDetails == null) {
            state = ChatState4.ErrorState.INSTANCE;
            // Each of the three outcomes ends with exactly one composer.endReplaceableGroup() before returning, and
            // any new exit needs the same.
            composer.endReplaceableGroup();
         } else {
            Parcelable.Creator<GroupSummary2> detailsCreator = GroupSummary2.CREATOR;
            // From here on the code reads details.getValue() instead of loadedDetails, so later
            // lambdas and keys go through this State object.
            State details = wf9.s(loadedDetails, composer);
            composer.startReplaceableGroup(-1475147497);
            int settingsKeyChanged = changedBits > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
            Object settingsRemembered = composer.rememberedValue();
            if (settingsKeyChanged != 0 || settingsRemembered == empty) {
               settingsRemembered = new GroupSettingsProducer(this);
               composer.updateRememberedValue(settingsRemembered);
            }

            Function0 settingsProducer = (Function0) settingsRemembered;
            composer.endReplaceableGroup();
            State settings = StateCollectors.collect(null, settingsProducer, composer, 1);
            Unit unit = Unit.INSTANCE;
            composer.startReplaceableGroup(-1475147251);
            // The job is rebuilt when the holder key fires or when the details or settings State
            // object differs from the previous pass; it is passed to vm3.d together with the
            // constant Unit.
            boolean syncKeyChanged = (changedBits > 4 && composer.changed(this) || (changed & 6) == 4) | composer.changed(details) | composer.changed(settings);
            Object syncRemembered = composer.rememberedValue();
            if (syncKeyChanged || syncRemembered == empty) {
               syncRemembered = new GroupOnlineCountJob(this, details, settings, null);
               composer.updateRememberedValue(syncRemembered);
            }

            Function2 syncEffect = (Function2) syncRemembered;
            composer.endReplaceableGroup();
            vm3.d(unit, syncEffect, composer);
            composer.startReplaceableGroup(-1475147010);
            int onlineKeyChanged = changedBits > 4 && composer.changed(this) || (changed & 6) == 4 ? 1 : 0;
            Object onlineRemembered = composer.rememberedValue();
            if (onlineKeyChanged != 0 || onlineRemembered == empty) {
               onlineRemembered = new OnlineFlagProducer(this);
               composer.updateRememberedValue(onlineRemembered);
            }

            Function0 onlineProducer = (Function0) onlineRemembered;
            composer.endReplaceableGroup();
            State online = StateCollectors.collect(null, onlineProducer, composer, 1);
            // The chat id from the current details is passed as the first argument of the chat-id
            // collect, where the earlier collects pass null.
            String chatIdValue = ((GroupSummary2) details.getValue()).chatId;
            ChatId chatId = new ChatId(chatIdValue);
            composer.startReplaceableGroup(-1475146859);
            boolean chatIdKeyChanged = (changedBits > 4 && composer.changed(this) || (changed & 6) == 4) | composer.changed(details);
            Object chatIdRemembered = composer.rememberedValue();
            if (chatIdKeyChanged || chatIdRemembered == empty) {
               chatIdRemembered = new ChatIdProducer(details, this);
               composer.updateRememberedValue(chatIdRemembered);
            }

            Function0 chatIdProducer = (Function0) chatIdRemembered;
            composer.endReplaceableGroup();
            State currentChatId = StateCollectors.collect(chatId, chatIdProducer, composer, 0);
            composer.startReplaceableGroup(-1475146759);
            Object availableRemembered = composer.rememberedValue();
            // No key is checked, so this derived State is created only on the first composition
            // and is not replaced later, even when the holder changes.
            if (availableRemembered == empty) {
               availableRemembered = wf9.g(new ChatIdAvailable(currentChatId));
               composer.updateRememberedValue(availableRemembered);
            }

            State available = (State) availableRemembered;
            composer.endReplaceableGroup();
                        // Member pages start as an empty persistent map and are collected with
                        // collectSaveable and flag 8.
                        Object initialMembers = ExtensionsKt.persistentMapOf();
            composer.startReplaceableGroup(-1475146595);
            boolean membersKeyChanged = composer.changed(details) | (changedBits > 4 && composer.changed(this) || (changed & 6) == 4);
            Object membersRemembered = composer.rememberedValue();
            if (membersKeyChanged || membersRemembered == empty) {
               membersRemembered = new MemberPageProducer(details, this);
               composer.updateRememberedValue(membersRemembered);
            }

            Function0 membersProducer = (Function0) membersRemembered;
            composer.endReplaceableGroup();
            // Flag 8 is passed here and for the users map, while the section set below is
            // collected with 0.
            State members = StateCollectors.collectSaveable(initialMembers, membersProducer, composer, 8);
            Object initialSection = ExtensionsKt.persistentSetOf();
            composer.startReplaceableGroup(-1475146441);
            boolean sectionKeyChanged = composer.changed(details) | (changedBits > 4 && composer.changed(this) || (changed & 6) == 4);
            Object sectionRemembered = composer.rememberedValue();
            if (sectionKeyChanged || sectionRemembered == empty) {
               sectionRemembered = new SectionProducer(details, this);
               composer.updateRememberedValue(sectionRemembered);
            }

            Function0 sectionProducer = (Function0) sectionRemembered;
            composer.endReplaceableGroup();
            // Section state starts as an empty persistent set and its producer is rebuilt when the
            // details State or the holder changes.
            State section = StateCollectors.collectSaveable(initialSection, sectionProducer, composer, 0);
            Object initialUsers = ExtensionsKt.persistentMapOf();
            composer.startReplaceableGroup(-1475146168);
            // The third term is the holder-key rule written in negated form: it is false unless
            // the rule holds, in which case it yields always, which is true; the users producer
            // therefore also reacts to section and details.
            boolean usersKeyChanged = composer.changed(section)
               | composer.changed(details)
               | ((changedBits <= 4 || !composer.changed(this)) && (changed & 6) != 4 ? false : always);
            Object usersRemembered = composer.rememberedValue();
            if (usersKeyChanged || usersRemembered == empty) {
               usersRemembered = new UserPageProducer(section, details, this);
               composer.updateRememberedValue(usersRemembered);
            }

            Function0 usersProducer = (Function0) usersRemembered;
            composer.endReplaceableGroup();
                        State users = StateCollectors.collectSaveable(initialUsers, usersProducer, composer, 8);
            composer.startReplaceableGroup(-1475145935);
            Object userSectionRemembered = composer.rememberedValue();
            // Built only once with no key, it derives the user section from the details and users
            // States.
            if (userSectionRemembered == empty) {
               userSectionRemembered = wf9.g(new UserSectionState(details, users));
               composer.updateRememberedValue(userSectionRemembered);
            }

            State userSection = (State) userSectionRemembered;
            // Only one endReplaceableGroup follows this pair of remembered blocks, so group
            // balance here relies on ComposerGroups.nextGroup.
            Object memberSectionRemembered = ComposerGroups.nextGroup(composer, -1475145783);
            if (memberSectionRemembered == empty) {
               memberSectionRemembered = wf9.g(new MemberSectionState(details, members, section, users));
               composer.updateRememberedValue(memberSectionRemembered);
            }

            State memberSection = (State) memberSectionRemembered;
            composer.endReplaceableGroup();
            // Keyed on the chat id string alone, so changes to the name, theme or background keep
            // the existing messages presenter, while a new chat id creates a new one.
            String presenterKey = ((GroupSummary2) details.getValue()).chatId;
            composer.startReplaceableGroup(-1475145086);
            boolean presenterKeyChanged = composer.changed(presenterKey);
            Object presenterRemembered = composer.rememberedValue();
            if (presenterKeyChanged || presenterRemembered == empty) {
               String presenterChatId = ((GroupSummary2) details.getValue()).chatId;
               ChatId presenterArgument = new ChatId(presenterChatId);
               presenterRemembered = (fm.here.ui.features.chats.chat.ChatMessagesPresenter) chatComponentFactory.invoke(presenterArgument);
               composer.updateRememberedValue(presenterRemembered);
            }

            fm.here.ui.features.chats.chat.ChatMessagesPresenter messagesPresenter = (fm.here.ui.features.chats.chat.ChatMessagesPresenter) presenterRemembered;
            composer.endReplaceableGroup();
            // The child presenter is composed inline with changed 0 on every pass, so its own
            // slots sit inside this branch.
            ChatState3 messagesState = messagesPresenter.present(composer, 0);
            String inputKey = ((GroupSummary2) details.getValue()).chatId;
            composer.startReplaceableGroup(-1475144982);
            boolean inputKeyChanged = composer.changed(inputKey);
            Object inputRemembered = composer.rememberedValue();
            if (inputKeyChanged || inputRemembered == empty) {
               // The route pairs the chat id from the details with groupId, so the input presenter
               // targets this group's chat.
               ChatRoute.ExistingChat.GroupChat target = new ChatRoute.ExistingChat.GroupChat(
                  ((GroupSummary2) details.getValue()).chatId, groupId
               );
               inputRemembered = (fm.here.ui.features.chats.chat.PendingMessagesPresenter) chatInputFactory.invoke(target);
               composer.updateRememberedValue(inputRemembered);
            }

            fm.here.ui.features.chats.chat.PendingMessagesPresenter inputPresenter = (fm.here.ui.features.chats.chat.PendingMessagesPresenter) inputRemembered;
            composer.endReplaceableGroup();
            ChatInputState inputState = inputPresenter.present(composer, 0);
            composer.startReplaceableGroup(773894976);
            composer.startReplaceableGroup(-492369756);
            Object scopeRemembered = composer.rememberedValue();
            // Reuses the remembered canceller when one exists; otherwise RememberHelper creates
            // one. The coroutine scope is taken from that canceller.
            Object canceller = scopeRemembered == empty ? RememberHelper.rememberCanceller(vm3.g(composer), composer) : scopeRemembered;
            composer.endReplaceableGroup();
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
            Object pendingRemembered = ComposerGroups.nextGroup(composer, -1475144775);
            if (pendingRemembered == empty) {
               // The pending flag starts false, and with structural equality writing an equal
               // Boolean does not count as a change.
               pendingRemembered = wf9.o(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
               composer.updateRememberedValue(pendingRemembered);
            }

            MutableState pending = (MutableState) pendingRemembered;
            composer.endReplaceableGroup();
            // The handler receives the scope, this holder and the pending flag; the launcher it
            // yields is passed on to GroupScreenEventHandler.
            NamedLazyBlock launcher = ResultCallbacks.remember(new BackgroundChangeHandler(scope, this, pending), composer, 0);
            boolean chatAvailable = (Boolean) available.getValue();
            kotlinx.collections.immutable.ImmutableList memberSectionValue = (kotlinx.collections.immutable.ImmutableList) memberSection.getValue();
            String title = ((GroupSummary2) details.getValue()).name;
            ChatBackground groupMembers = ((GroupSummary2) details.getValue()).background;
            ChatTheme image = ((GroupSummary2) details.getValue()).theme;
            kotlinx.collections.immutable.ImmutableList userSectionValue = (kotlinx.collections.immutable.ImmutableList) userSection.getValue();
            boolean onlineValue = (Boolean) online.getValue();
            boolean pendingValue = (Boolean) pending.getValue();
            // Arguments follow the LoadedState constructor order: theme comes before background,
            // and the user section comes before the messages and input states.
            ChatState4.LoadedState content = new ChatState4.LoadedState(
               chatAvailable,
               title,
               image,
               groupMembers,
               userSectionValue,
               messagesState,
               inputState,
               memberSectionValue,
               onlineValue,
               pendingValue,
               new GroupScreenEventHandler(this, launcher, userSection)
            );
            composer.endReplaceableGroup();
            state = content;
         }
      } else {
         // Reached only while the details collect still holds its null first value.
         state = ChatState4.LoadingState.INSTANCE;
         composer.endReplaceableGroup();
      }

      return state;
   }
}
