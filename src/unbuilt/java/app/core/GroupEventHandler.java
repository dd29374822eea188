package app.core;

import android.net.Uri;

import app.core.j45;
import app.core.ng8;
import app.core.qi6;
import app.core.rb4;
import app.core.vqd;
import fm.here.ui.features.groups.CreateGroupScreen;
import fm.here.ui.features.lobby.LobbyScreen;
import fm.here.ui.features.photopicker.PhotoPickerSheet;
import fm.here.uicore.navigation.NavigationHelpers;

/**
 * Handles screen events: updates the screen state, launches the matching coroutines and navigates.
 */
public final class GroupEventHandler extends LambdaBase implements j45 {
    public final CoroutineContextHolder scope;
    public final OnboardingPresenter navigator;
    public final NamedLazyBlock<Uri> callback;
    public final ContactsState presenter;
    public final ng8<String> query;
    public final ng8<BuilderList<Object>> resultState;
    public final ng8<Boolean> loading;
    public final IntProvider photoCounter;
    public final ng8<Selection> sheetState;
    public final ng8<Uri> pickedUri;

    public GroupEventHandler(CoroutineContextHolder coroutineContextHolder, OnboardingPresenter onboardingPresenter, NamedLazyBlock<Uri> namedLazyBlock, ContactsState contactsState, ng8<String> mutableState, ng8<BuilderList<Object>> mutableState2, ng8<Boolean> mutableState3, IntProvider intProvider, ng8<Selection> mutableState4, ng8<Uri> mutableState5) {
        super(1);
        this.scope = coroutineContextHolder;
        this.navigator = onboardingPresenter;
        this.callback = namedLazyBlock;
        this.presenter = contactsState;
        this.query = mutableState;
        this.resultState = mutableState2;
        this.loading = mutableState3;
        this.photoCounter = intProvider;
        this.sheetState = mutableState4;
        this.pickedUri = mutableState5;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-OnboardingEvent argument fails this cast with a ClassCastException before any
        // state changes.
        OnboardingEvent event = (OnboardingEvent) obj;
        qi6.d(event, "event");
        if (event instanceof OnboardingEvent.QueryChanged) {
            this.query.setValue(((OnboardingEvent.QueryChanged) event).query);
            // Results belong to the previous query, so they are cleared as soon as the text
            // changes rather than waiting for a new submit.
            this.resultState.setValue(EmptyList2.INSTANCE);
        } else if (event instanceof OnboardingEvent.QuerySubmitted) {
            // Each submit builds a new updater over the same shared state holders, so its writes
            // to loading and results show up on this screen.
            rb4.Q(this.scope, null, null, new OnboardingStateUpdater(this.navigator, this.loading, this.query, this.photoCounter, this.resultState, null), 3);
        } else if (event instanceof OnboardingEvent.ValueSelected) {
            this.sheetState.setValue(new Selection.Value(((OnboardingEvent.ValueSelected) event).value));
            // Choosing a value also clears the result list, so results found before the choice are
            // not shown beside it.
            this.resultState.setValue(EmptyList2.INSTANCE);
        } else if (event instanceof OnboardingEvent.SelectionSubmitted) {
            rb4.Q(this.scope, null, null, new OnboardingSelectionUpdater(this.navigator, this.loading, this.sheetState, this.photoCounter, this.resultState, null), 3);
        } else if (event instanceof OnboardingEvent.PhotoSubmitted) {
            rb4.Q(this.scope, null, null, new OnboardingContinuation(this.navigator, this.pickedUri, this.loading, this.query, this.photoCounter, this.resultState, null), 3);
        } else if (event instanceof OnboardingEvent.CreateGroupClicked) {
            // The group screen opens with no members preselected.
            NavigationHelpers.navigate(this.navigator.navigator, LobbyScreen.INSTANCE, new CreateGroupScreen(true, true, false, EmptyMembers.INSTANCE));
        } else if (event instanceof OnboardingEvent.CounterIncremented) {
            // Reads the current count and writes it back plus one; each event adds exactly one.
            this.photoCounter.setValue(this.photoCounter.value() + 1);
        } else if (event instanceof OnboardingEvent.PickPhotoClicked) {
            Navigator sheetNavigator = this.navigator.navigator;
            CameraFacing defaultCamera = ((OnboardingEvent.PickPhotoClicked) event).defaultCamera;
            qi6.d(defaultCamera, "defaultCamera");
            NamedLazyBlock<Uri> photoCallback = this.callback;
            qi6.d(photoCallback, "callback");
            // The sheet gets only the callback's name, not the callback object itself.
            sheetNavigator.show(new PhotoPickerSheet(defaultCamera, SheetSize.Medium, photoCallback.name));
        } else if (event instanceof OnboardingEvent.ContactsPermissionRequested) {
            // Permission requests are forwarded to the contacts presenter instead of being handled
            // here.
            this.presenter.send.invoke(ContactsAction.RequestContactsPermission.INSTANCE);
        }
        // Every event, including types not matched above, returns the same value; unmatched events
        // change nothing.
        return vqd.a;
    }
}
