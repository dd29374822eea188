/*
 * Reacts to each OnboardingEvent by branching on its subtype. Simple events write the caller's
 * MutableState holders directly: the query text, the selected value in sheetState, and the photo
 * counter. The three submit events build an updater object holding the navigator and the state
 * holders it needs, and pass it with the scope to rb4.Q. The updater and this handler therefore
 * share those holders. Navigation events use the Navigator inside the OnboardingPresenter, and the
 * permission event goes through the ContactsState's send function. Every event, matched or not,
 * returns Unit.
 */
package app.core;

import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import fm.here.ui.features.groups.CreateGroupScreen;
import fm.here.ui.features.lobby.LobbyScreen;
import fm.here.ui.features.photopicker.PhotoPickerSheet;
import fm.here.uicore.navigation.NavigateStackKt;

/**
 * Handles screen events: updates the screen state, launches the matching coroutines and navigates.
 */
public final class GroupEventHandler extends LambdaBase implements Function1 {
    public final CoroutineScope scope;
    public final OnboardingPresenter navigator;
    public final NamedLazyBlock<Uri> callback;
    public final ContactsState presenter;
    public final MutableState<String> query;
    public final MutableState<List<Object>> resultState;
    public final MutableState<Boolean> loading;
    public final MutableIntState photoCounter;
    public final MutableState<UsernameState> sheetState;
    public final MutableState<Uri> pickedUri;

    public GroupEventHandler(CoroutineScope coroutineContextHolder, OnboardingPresenter onboardingPresenter, NamedLazyBlock<Uri> namedLazyBlock, ContactsState contactsState, MutableState<String> mutableState, MutableState<List<Object>> mutableState2, MutableState<Boolean> mutableState3, MutableIntState intProvider, MutableState<UsernameState> mutableState4, MutableState<Uri> mutableState5) {
        // The 1 passed up matches the single argument that Function1.invoke takes.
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
        // A non-OnboardingEvent argument fails this cast with ClassCastException. A null argument
        // passes the cast and then fails the not-null check below.
        OnboardingEvent event = (OnboardingEvent) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof OnboardingEvent.QueryChanged) {
            this.query.setValue(((OnboardingEvent.QueryChanged) event).query);
            // Each new query clears the result list, so results from the previous text are never
            // shown against the new one.
            this.resultState.setValue(CollectionsKt.emptyList());
        } else if (event instanceof OnboardingEvent.QuerySubmitted) {
            // QuerySubmitted gives its updater the loading, query, counter and result holders, so
            // its writes reach the same state this handler changes directly.
            rb4.Q(this.scope, null, null, new OnboardingStateUpdater(this.navigator, this.loading, this.query, this.photoCounter, this.resultState), 3);
        } else if (event instanceof OnboardingEvent.ValueSelected) {
            // Picking a value wraps it in UsernameState.Idle and clears the results, as a query
            // change does.
            this.sheetState.setValue(new UsernameState.Idle(((OnboardingEvent.ValueSelected) event).value));
            this.resultState.setValue(CollectionsKt.emptyList());
        } else if (event instanceof OnboardingEvent.SelectionSubmitted) {
            // This updater gets sheetState instead of query, so it works from the value stored by
            // ValueSelected.
            rb4.Q(this.scope, null, null, new OnboardingSelectionUpdater(this.navigator, this.loading, this.sheetState, this.photoCounter, this.resultState), 3);
        } else if (event instanceof OnboardingEvent.PhotoSubmitted) {
            // PhotoSubmitted is the only branch that hands on pickedUri.
            rb4.Q(this.scope, null, null, new OnboardingContinuation(this.navigator, this.pickedUri, this.loading, this.query, this.photoCounter, this.resultState), 3);
        } else if (event instanceof OnboardingEvent.CreateGroupClicked) {
            NavigateStackKt.navigateStack(this.navigator.navigator, LobbyScreen.INSTANCE, new CreateGroupScreen(true, true, false, SetsKt.emptySet()));
        } else if (event instanceof OnboardingEvent.CounterIncremented) {
            // Reads, adds one and writes back, so a counter at 2 becomes 3.
            this.photoCounter.setIntValue(this.photoCounter.getIntValue() + 1);
        } else if (event instanceof OnboardingEvent.PickPhotoClicked) {
            Navigator sheetNavigator = this.navigator.navigator;
            CameraType defaultCamera = ((OnboardingEvent.PickPhotoClicked) event).defaultCamera;
            Intrinsics.checkNotNullParameter(defaultCamera, "defaultCamera");
            NamedLazyBlock<Uri> photoCallback = this.callback;
            Intrinsics.checkNotNullParameter(photoCallback, "callback");
            // The picker's ResultKey is built from the name of the callback given at construction,
            // with ImageSize.Medium and the camera from the event.
            sheetNavigator.goTo(new PhotoPickerSheet(defaultCamera, ImageSize.Medium, new ResultKey(photoCallback.name)));
        } else if (event instanceof OnboardingEvent.ContactsPermissionRequested) {
            // The permission request is not handled here; it is forwarded as an action to the
            // contacts state.
            this.presenter.send.invoke(ContactsAction.RequestContactsPermission.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
