package app.core;

import app.core.ej2;
import app.core.h45;
import app.core.hhc;
import app.core.i9a;
import app.core.j45;
import app.core.ng8;
import app.core.p22;
import __.p22$a$a;
import app.core.vm3;
import app.core.vqd;
import app.core.wf9;
import app.core.x45;
import app.core.xrc;
import android.os.Parcelable;

/**
 * Builds the group chat screen state on each run. It is Loading until the details result arrives,
 * Failed when that result is a failure or holds null, and Content otherwise.
 */
public final class GroupChatStateHolder implements StatePresenter {
   public final AccountManager accountManager;
   public final j45<ChatId, fm.here.ui.features.chats.chat.ChatMessagesPresenter> chatComponentFactory;
   public final ChatRepository chatRepository;
   public final CoroutineContextProvider contextProvider;
   public final EventTracker eventTracker;
   public final String groupId;
   public final GroupRepository groupRepository;
   public final ScreenNavigator navigator;
   public final PresenceTracker presenceTracker;
   public final j45<fm.here.ui.features.chats.chat.ChatInputTarget, fm.here.ui.features.chats.chat.ChatInputPresenter> chatInputFactory;
   public final SettingsStore settingsStore;
   public final StickerStore stickerStore;
   public final UserStore userStore;

   public GroupChatStateHolder(
      AccountManager accountManager,
      ChatComponentFactory chatComponentFactory,
      ChatRepository chatRepository,
      CoroutineContextProvider contextProvider,
      EventTracker eventTracker,
      String groupId,
      GroupRepository groupRepository,
      ScreenNavigator navigator,
      PresenceTracker presenceTracker,
      ChatInputFactory chatInputFactory,
      SettingsStore settingsStore,
      StickerStore stickerStore,
      UserStore userStore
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
   public final ScreenState present(p22 composer, int changed) {
      composer.e(2018939044);
      composer.e(-1475147710);
      // Key rule used for every producer below. If changed & 0xe is 0, changedBits is 6 and
      // composer.J(this) decides. A slot of 4 gives changedBits 2, and (changed & 6) == 4 forces a
      // rebuild. A slot of 2 gives 4 and never triggers one.
      int changedBits = changed & 0xe ^ 6;
      boolean always = true;
      int detailsKeyChanged = changedBits > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
      Object detailsRemembered = composer.g();
      p22$a$a empty = p22.a.a;
      // The producer is replaced when the key rule holds or when the slot is still empty.
      if (detailsKeyChanged != 0 || detailsRemembered == empty) {
         detailsRemembered = new GroupDetailsProducer(this);
         composer.C(detailsRemembered);
      }

      h45 detailsProducer = (h45) detailsRemembered;
      composer.G();
      // The initial value is null, and a null result is what selects Loading below.
      i9a detailsResult = (i9a) StateCollectors.collect(null, detailsProducer, composer, 1).getValue();
      ScreenState state;
      if (detailsResult != null) {
         Object resultValue = detailsResult.a;
         // A failed result carries no details
         GroupDetails loadedDetails = (GroupDetails) (resultValue instanceof i9a.a ? null : resultValue);
         // A success that holds null is also shown as Failed.
         if (loadedDetails == null) {
            state = GroupChatScreenState.Failed.INSTANCE;
            // Each of the three outcomes ends with exactly one composer.G() before returning, and
            // any new exit needs the same.
            composer.G();
         } else {
            Parcelable.Creator<GroupDetails> detailsCreator = GroupDetails.CREATOR;
            ng8 details = wf9.s(loadedDetails, composer);
            composer.e(-1475147497);
            int settingsKeyChanged = changedBits > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
            Object settingsRemembered = composer.g();
            if (settingsKeyChanged != 0 || settingsRemembered == empty) {
               settingsRemembered = new GroupSettingsProducer(this);
               composer.C(settingsRemembered);
            }

            h45 settingsProducer = (h45) settingsRemembered;
            composer.G();
            ng8 settings = StateCollectors.collect(null, settingsProducer, composer, 1);
            vqd unit = vqd.a;
            composer.e(-1475147251);
            // The sync effect lambda is rebuilt when the holder key, details or settings change.
            // vm3.d itself gets the same unit key on every run.
            boolean syncKeyChanged = (changedBits > 4 && composer.J(this) || (changed & 6) == 4) | composer.J(details) | composer.J(settings);
            Object syncRemembered = composer.g();
            if (syncKeyChanged || syncRemembered == empty) {
               syncRemembered = new GroupSyncEffect(this, details, settings, null);
               composer.C(syncRemembered);
            }

            x45 syncEffect = (x45) syncRemembered;
            composer.G();
            vm3.d(unit, syncEffect, composer);
            composer.e(-1475147010);
            int onlineKeyChanged = changedBits > 4 && composer.J(this) || (changed & 6) == 4 ? 1 : 0;
            Object onlineRemembered = composer.g();
            if (onlineKeyChanged != 0 || onlineRemembered == empty) {
               onlineRemembered = new OnlineFlagProducer(this);
               composer.C(onlineRemembered);
            }

            h45 onlineProducer = (h45) onlineRemembered;
            composer.G();
            hhc online = StateCollectors.collect(null, onlineProducer, composer, 1);
            String chatIdValue = ((GroupDetails) details.getValue()).chatId;
            ChatId chatId = new ChatId(chatIdValue);
            composer.e(-1475146859);
            boolean chatIdKeyChanged = (changedBits > 4 && composer.J(this) || (changed & 6) == 4) | composer.J(details);
            Object chatIdRemembered = composer.g();
            if (chatIdKeyChanged || chatIdRemembered == empty) {
               chatIdRemembered = new ChatIdProducer(details, this);
               composer.C(chatIdRemembered);
            }

            h45 chatIdProducer = (h45) chatIdRemembered;
            composer.G();
            // Starts from the chat id in the current details until the producer reports one.
            ng8 currentChatId = StateCollectors.collect(chatId, chatIdProducer, composer, 0);
            composer.e(-1475146759);
            Object availableRemembered = composer.g();
            // Built only when the slot is empty. It holds the currentChatId state object, not its
            // value.
            if (availableRemembered == empty) {
               availableRemembered = wf9.g(new ChatIdAvailable(currentChatId));
               composer.C(availableRemembered);
            }

            hhc available = (hhc) availableRemembered;
            composer.G();
            LoadState idle = LoadState.IDLE;
            LoadState initialMembers = LoadState.Factory.loading();
            composer.e(-1475146595);
            boolean membersKeyChanged = composer.J(details) | (changedBits > 4 && composer.J(this) || (changed & 6) == 4);
            Object membersRemembered = composer.g();
            if (membersKeyChanged || membersRemembered == empty) {
               membersRemembered = new MemberPageProducer(details, this);
               composer.C(membersRemembered);
            }

            h45 membersProducer = (h45) membersRemembered;
            composer.G();
            Parcelable.Creator<MemberPage> memberPageCreator = MemberPage.CREATOR;
            // Starts from a loading state and is collected through the saveable path.
            ng8 members = StateCollectors.collectSaveable(initialMembers, membersProducer, composer, 8);
            LoadState initialSection = LoadState.Factory.loading();
            composer.e(-1475146441);
            boolean sectionKeyChanged = composer.J(details) | (changedBits > 4 && composer.J(this) || (changed & 6) == 4);
            Object sectionRemembered = composer.g();
            if (sectionKeyChanged || sectionRemembered == empty) {
               sectionRemembered = new SectionProducer(details, this);
               composer.C(sectionRemembered);
            }

            h45 sectionProducer = (h45) sectionRemembered;
            composer.G();
            ng8 section = StateCollectors.collectSaveable(initialSection, sectionProducer, composer, 0);
            LoadState initialUsers = LoadState.Factory.loading();
            composer.e(-1475146168);
            // Users are also rebuilt when the section changes, because the section is passed to
            // UserPageProducer.
            boolean usersKeyChanged = composer.J(section)
               | composer.J(details)
               | ((changedBits <= 4 || !composer.J(this)) && (changed & 6) != 4 ? false : always);
            Object usersRemembered = composer.g();
            if (usersKeyChanged || usersRemembered == empty) {
               usersRemembered = new UserPageProducer(section, details, this);
               composer.C(usersRemembered);
            }

            h45 usersProducer = (h45) usersRemembered;
            composer.G();
            Parcelable.Creator<UserPage> userPageCreator = UserPage.CREATOR;
            ng8 users = StateCollectors.collectSaveable(initialUsers, usersProducer, composer, 8);
            composer.e(-1475145935);
            Object userSectionRemembered = composer.g();
            // Both section states are built once and hold state objects rather than values, so
            // they are never rebuilt when details or pages change.
            if (userSectionRemembered == empty) {
               userSectionRemembered = wf9.g(new UserSectionState(details, users));
               composer.C(userSectionRemembered);
            }

            hhc userSection = (hhc) userSectionRemembered;
            Object memberSectionRemembered = GroupOutlines.restartGroup(composer, -1475145783);
            if (memberSectionRemembered == empty) {
               memberSectionRemembered = wf9.g(new MemberSectionState(details, members, section, users));
               composer.C(memberSectionRemembered);
            }

            hhc memberSection = (hhc) memberSectionRemembered;
            composer.G();
            String presenterKey = ((GroupDetails) details.getValue()).chatId;
            composer.e(-1475145086);
            // The messages presenter is recreated only when the chat id string changes, not on
            // other details updates.
            boolean presenterKeyChanged = composer.J(presenterKey);
            Object presenterRemembered = composer.g();
            if (presenterKeyChanged || presenterRemembered == empty) {
               String presenterChatId = ((GroupDetails) details.getValue()).chatId;
               ChatId presenterArgument = new ChatId(presenterChatId);
               presenterRemembered = (fm.here.ui.features.chats.chat.ChatMessagesPresenter) chatComponentFactory.invoke(presenterArgument);
               composer.C(presenterRemembered);
            }

            fm.here.ui.features.chats.chat.ChatMessagesPresenter messagesPresenter = (fm.here.ui.features.chats.chat.ChatMessagesPresenter) presenterRemembered;
            composer.G();
            ChatMessagesState messagesState = messagesPresenter.present(composer, 0);
            String inputKey = ((GroupDetails) details.getValue()).chatId;
            composer.e(-1475144982);
            boolean inputKeyChanged = composer.J(inputKey);
            Object inputRemembered = composer.g();
            // The input presenter follows the same rule and targets both the chat id and groupId.
            if (inputKeyChanged || inputRemembered == empty) {
               fm.here.ui.features.chats.chat.ChatInputTarget.Conversation.Group target = new fm.here.ui.features.chats.chat.ChatInputTarget.Conversation.Group(
                  ((GroupDetails) details.getValue()).chatId, groupId
               );
               inputRemembered = (fm.here.ui.features.chats.chat.ChatInputPresenter) chatInputFactory.invoke(target);
               composer.C(inputRemembered);
            }

            fm.here.ui.features.chats.chat.ChatInputPresenter inputPresenter = (fm.here.ui.features.chats.chat.ChatInputPresenter) inputRemembered;
            composer.G();
            ChatInputState inputState = inputPresenter.present(composer, 0);
            composer.e(773894976);
            composer.e(-492369756);
            Object scopeRemembered = composer.g();
            Object canceller = scopeRemembered == empty ? ScopeOutlines.rememberCanceller(vm3.g(composer), composer) : scopeRemembered;
            composer.G();
            ej2 scope = ((androidx.compose.runtime.a) canceller).a;
            Object pendingRemembered = GroupOutlines.restartGroup(composer, -1475144775);
            if (pendingRemembered == empty) {
               // The pending flag starts false and is handed to LaunchResultHandler along with the
               // remembered scope.
               pendingRemembered = wf9.o(Boolean.FALSE, xrc.a);
               composer.C(pendingRemembered);
            }

            ng8 pending = (ng8) pendingRemembered;
            composer.G();
            Launcher launcher = Launchers.remember(new LaunchResultHandler(scope, this, pending), composer);
            boolean chatAvailable = (Boolean) available.getValue();
            SectionState memberSectionValue = (SectionState) memberSection.getValue();
            String title = ((GroupDetails) details.getValue()).title;
            MemberList groupMembers = ((GroupDetails) details.getValue()).members;
            GroupImage image = ((GroupDetails) details.getValue()).image;
            SectionState userSectionValue = (SectionState) userSection.getValue();
            boolean onlineValue = (Boolean) online.getValue();
            boolean pendingValue = (Boolean) pending.getValue();
            // Arguments are positional. Title, image and members are all read from the same
            // details value just above.
            GroupChatScreenState.Content content = new GroupChatScreenState.Content(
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
               new GroupChatEventSink(this, launcher, userSection)
            );
            composer.G();
            state = content;
         }
      } else {
         state = GroupChatScreenState.Loading.INSTANCE;
         composer.G();
      }

      return state;
   }
}
