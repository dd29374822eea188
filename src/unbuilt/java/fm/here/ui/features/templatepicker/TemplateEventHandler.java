/*
 * Event dispatcher for the template picker: for each TemplatePickerEvent it either writes a state
 * holder, launches a coroutine job, or hands a screen to the presenter's navigator. Category and
 * query events update formState and queryState directly. Random and load-more events start
 * RandomTemplateJob or LoadMoreJob in coroutineScope with the holders each job needs. Newbie,
 * template and back events go to the navigator. The next screen is a FinalizeNewRoomScreen
 * variant, chosen by whether the presenter's screen is ForGroup or Standalone.
 */
package fm.here.ui.features.templatepicker;

import app.core.BuildersKt;
import app.core.CollectionConversions;
import app.core.CoroutineContextHolder;
import app.core.Function1;
import app.core.ImmutableList;
import app.core.Intrinsics;
import app.core.LambdaBase;
import app.core.LobbyConfig;
import app.core.MutableValue;
import app.core.Navigator;
import app.core.RoomTemplate;
import app.core.RoomTemplateCategory2;
import app.core.StableCollection;
import app.core.TemplateEntry;
import app.core.Unit;
import app.core.ValueHolder;

import fm.here.ui.features.createroom.FinalizeNewRoomScreen;

import kotlin.NoWhenBranchMatchedException;

public final class TemplateEventHandler extends LambdaBase implements Function1 {
    public final CoroutineContextHolder coroutineScope;
    /**
     * Holds the category written by OnCategoryClick; LoadMoreJob receives it along with the page,
     * query and loading holders.
     */
    public final MutableValue<RoomTemplateCategory2> formState;
    public final ValueHolder<Integer> pageState;
    public final TemplatePickerPresenter presenter;
    public final MutableValue<String> queryState;
    public final ValueHolder<ImmutableList<RoomTemplate>> resultsState;
    public final MutableValue<TemplatePickerState.LoadingState> uiState;
    public final MutableValue<ImmutableList<TemplateEntry>> templatesState;

    public TemplateEventHandler(TemplatePickerPresenter templatePickerPresenter, CoroutineContextHolder coroutineContextHolder, MutableValue<RoomTemplateCategory2> mutableValue, MutableValue<String> mutableValue2, ValueHolder<? extends ImmutableList<RoomTemplate>> valueHolder, ValueHolder<Integer> valueHolder2, MutableValue<TemplatePickerState.LoadingState> mutableValue3, MutableValue<ImmutableList<TemplateEntry>> mutableValue4) {
        super(1);
        this.presenter = templatePickerPresenter;
        this.coroutineScope = coroutineContextHolder;
        this.formState = mutableValue;
        this.queryState = mutableValue2;
        // The double cast only changes the generic type; the same holder object is stored.
        this.resultsState = (ValueHolder<ImmutableList<RoomTemplate>>) (ValueHolder) valueHolder;
        this.pageState = valueHolder2;
        this.uiState = mutableValue3;
        this.templatesState = mutableValue4;
    }

    @Override
    public final Object invoke(Object obj) {
        TemplatePickerEvent templatePickerEvent = (TemplatePickerEvent) obj;
        Intrinsics.d(templatePickerEvent, "event");
        // Each event class has one branch. An event of any class not tested here passes through
        // every branch, and only Unit is returned.
        if (templatePickerEvent instanceof TemplatePickerEvent.OnCategoryClick) {
            this.formState.setValue(((TemplatePickerEvent.OnCategoryClick) templatePickerEvent).category);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.UpdateSearchQuery) {
            this.queryState.setValue(((TemplatePickerEvent.UpdateSearchQuery) templatePickerEvent).searchQuery);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.OnNewbieTemplateClick) {
            Navigator navigator = this.presenter.navigator;
            TemplatePickerScreen pickerScreen = this.presenter.screen;
            LobbyConfig config = this.presenter.config;
            FinalizeNewRoomScreen finalizeScreen;
            // The newbie template is identified by the lobby token.
            if (pickerScreen instanceof TemplatePickerScreen.ForGroup) {
                String groupId = ((TemplatePickerScreen.ForGroup) pickerScreen).groupId;
                // In the group case, the token goes in the slot that OnTemplateClick fills with
                // templateRoomId, and the name is null.
                String token = config.token;
                Intrinsics.d(token, "token");
                Intrinsics.d(groupId, "groupId");
                finalizeScreen = new FinalizeNewRoomScreen.ForGroup(groupId, token, null);
            } else {
                // A screen that is neither ForGroup nor Standalone ends in
                // NoWhenBranchMatchedException rather than being silently ignored.
                if (!(pickerScreen instanceof TemplatePickerScreen.Standalone)) {
                    throw new NoWhenBranchMatchedException();
                }
                // memberIds pass through CollectionConversions.v before going into the Standalone
                // screen. Its argument order differs from ForGroup: the id and name come first and
                // the members last.
                StableCollection memberIds = CollectionConversions.v((Iterable) ((TemplatePickerScreen.Standalone) pickerScreen).memberIds);
                String token = config.token;
                Intrinsics.d(token, "token");
                Intrinsics.d(memberIds, "memberIds");
                finalizeScreen = new FinalizeNewRoomScreen.Standalone(token, null, memberIds);
            }
            navigator.b(finalizeScreen);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.OnRandomTemplateClick) {
            // Only the presenter and resultsState go to RandomTemplateJob, so that job does not
            // receive the category or query holders.
            BuildersKt.Q(this.coroutineScope, null, null, new RandomTemplateJob(this.presenter, this.resultsState, null), 3);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.LoadMore) {
            // The arguments to LoadMoreJob are, in order: page, category, presenter, loading
            // phase, query and templates. This order must match that job's constructor.
            BuildersKt.Q(this.coroutineScope, null, null, new LoadMoreJob(this.pageState, this.formState, this.presenter, this.uiState, this.queryState, this.templatesState, null), 3);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.OnBackClick) {
            // A back click passes null to navigator.v and changes none of the state holders.
            this.presenter.navigator.v(null);
        } else if (templatePickerEvent instanceof TemplatePickerEvent.OnTemplateClick) {
            Navigator navigator = this.presenter.navigator;
            TemplatePickerScreen pickerScreen = this.presenter.screen;
            FinalizeNewRoomScreen finalizeScreen;
            if (pickerScreen instanceof TemplatePickerScreen.ForGroup) {
                String groupId = ((TemplatePickerScreen.ForGroup) pickerScreen).groupId;
                // The template id and name come straight from the event, and both may be null when
                // EmptyTemplateClickHandler sent it.
                TemplatePickerEvent.OnTemplateClick onTemplateClick = (TemplatePickerEvent.OnTemplateClick) templatePickerEvent;
                Intrinsics.d(groupId, "groupId");
                finalizeScreen = new FinalizeNewRoomScreen.ForGroup(groupId, onTemplateClick.templateRoomId, onTemplateClick.templateName);
            } else {
                if (!(pickerScreen instanceof TemplatePickerScreen.Standalone)) {
                    throw new NoWhenBranchMatchedException();
                }
                StableCollection memberIds = CollectionConversions.v((Iterable) ((TemplatePickerScreen.Standalone) pickerScreen).memberIds);
                TemplatePickerEvent.OnTemplateClick onTemplateClick = (TemplatePickerEvent.OnTemplateClick) templatePickerEvent;
                Intrinsics.d(memberIds, "memberIds");
                // Matches the newbie branch, except that the event's id and name take the place of
                // the token and null.
                finalizeScreen = new FinalizeNewRoomScreen.Standalone(onTemplateClick.templateRoomId, onTemplateClick.templateName, memberIds);
            }
            navigator.b(finalizeScreen);
        }
        return Unit.a;
    }
}
