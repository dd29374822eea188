package app.core;

import androidx.compose.foundation.layout.h;
import androidx.compose.ui.d;
import androidx.compose.ui.node.e$a;

/**
 * Animated content for one search mode. It fills the whole box and draws either the friends list
 * or the search results.
 */
public final class AnimatedContentBody extends LambdaBase implements QuadFunction {
    public final ScreenState contentState;
    /**
     * Holds the PaddingValues that are passed to both child lists.
     */
    public final PaddingValues transitionSpec;
    public final SearchState2 stateMapper;

    public AnimatedContentBody(ScreenState screenState, PaddingValues paddingValues, SearchState2 searchState2) {
        super(4);
        this.contentState = screenState;
        this.transitionSpec = paddingValues;
        this.stateMapper = searchState2;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ClientBase clientBase = (ClientBase) obj;
        SearchState2.SearchMode mode = (SearchState2.SearchMode) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        Intrinsics.d(clientBase, "$this$AnimatedContent");
        Intrinsics.d(mode, "it");
        d modifier = h.c(d.a.b, 1.0f);
        PaddingValues paddingValues = this.transitionSpec;
        composer.e(733328855);
        MeasurePolicy measurePolicy = BoceItemDOMMapper.rememberBoxMeasurePolicy(((ThemeHolder.Companion) null).defaultAlignment, false, composer);
        composer.e(-1323940314);
        int compositeKeyHash = composer.D();
        Applier localMap = composer.z();
        ComposeUiNode.j.getClass();
        e$a nodeFactory = ComposeUiNode.a.Constructor;
        ComposableLambda2 materializer = ModifierLayout.materializerOf(modifier);
        if (!(composer.u() instanceof LayoutNode)) {
            SafeParcelWriter.o();
            throw null;
        }
        composer.s();
        if (composer.m()) {
            composer.y(nodeFactory);
        } else {
            composer.A();
        }
        Updater.e(composer, measurePolicy, ComposeUiNode.a.f);
        Updater.e(composer, localMap, ComposeUiNode.a.SetCompositionLocalMap);
        ComposeUiNode$a$a setCompositeKeyHash = ComposeUiNode.a.g;
        // The key hash is written when composer.m() is true or when the stored value differs from
        // compositeKeyHash, so an unchanged hash is not written again.
        if (composer.m() || !Intrinsics.a(composer.g(), Integer.valueOf(compositeKeyHash))) {
            HashSetter.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        StringFormat2.invokeMaterializer(0, materializer, new ComposableBlock(composer), composer, 2058660585);
        // DefaultMode shows FriendsList and SearchingMode shows SearchHintText. Any other mode
        // leaves the box empty.
        if (mode instanceof SearchState2.SearchMode.DefaultMode) {
            composer.e(1097834621);
            LobbyConfig lobbyConfig = this.contentState.lobbyConfig;
            ImmutableList friends = this.contentState.friends;
            SearchStateHolder searchResults = this.contentState.search;
            ImmutableList latestResults = searchResults.latestResults;
            ImmutableMap requestStatuses = searchResults.requestStatuses;
            ScreenState state = this.contentState;
            composer.e(1097834839);
            // Each callback is rebuilt only when the state changed or the cached slot holds the
            // Composer.a.a marker. Otherwise the earlier instance is reused, so children get the
            // same lambda while the state is unchanged.
            boolean changed = composer.J(state);
            Object cached = composer.g();
            if (changed || cached == Composer.a.a) {
                cached = new DefaultCallback1(state);
                composer.C(cached);
            }
            Function1 function1 = (Function1) cached;
            composer.G();
            ScreenState state2 = this.contentState;
            composer.e(1097835083);
            boolean changed2 = composer.J(state2);
            Object cached2 = composer.g();
            if (changed2 || cached2 == Composer.a.a) {
                cached2 = new DefaultCallback2(state2);
                composer.C(cached2);
            }
            Function1 function12 = (Function1) cached2;
            composer.G();
            ScreenState state3 = this.contentState;
            composer.e(1097835337);
            boolean changed3 = composer.J(state3);
            Object cached3 = composer.g();
            if (changed3 || cached3 == Composer.a.a) {
                cached3 = new DefaultCallback3(state3);
                composer.C(cached3);
            }
            Function1 function13 = (Function1) cached3;
            composer.G();
            // Both branches receive the same padding from transitionSpec.
            FriendsListKt.FriendsList(lobbyConfig, friends, latestResults, requestStatuses, paddingValues, function1, function12, function13, null, composer, 0, 256);
            composer.G();
        } else if (mode instanceof SearchState2.SearchMode.SearchingMode) {
            composer.e(1097835546);
            SearchStateHolder searchResults2 = this.contentState.search;
            SearchStateHolder.SearchState searchState = searchResults2.state;
            ImmutableList results = searchResults2.results;
            ImmutableMap requestStatuses2 = searchResults2.requestStatuses;
            ImmutableList latestResults2 = searchResults2.latestResults;
            ScreenState state4 = this.contentState;
            composer.e(1097836119);
            boolean changed4 = composer.J(state4);
            Object cached4 = composer.g();
            if (changed4 || cached4 == Composer.a.a) {
                cached4 = new SearchingCallback1(state4);
                composer.C(cached4);
            }
            Function1 function14 = (Function1) cached4;
            composer.G();
            ScreenState state5 = this.contentState;
            composer.e(1097836369);
            boolean changed5 = composer.J(state5);
            Object cached5 = composer.g();
            if (changed5 || cached5 == Composer.a.a) {
                cached5 = new SearchTextListener(state5);
                composer.C(cached5);
            }
            Function1 function15 = (Function1) cached5;
            composer.G();
            ScreenState state6 = this.contentState;
            composer.e(1097835758);
            boolean changed6 = composer.J(state6);
            Object cached6 = composer.g();
            if (changed6 || cached6 == Composer.a.a) {
                cached6 = new SearchingCallback2(state6);
                composer.C(cached6);
            }
            Function1 function16 = (Function1) cached6;
            composer.G();
            ScreenState state7 = this.contentState;
            composer.e(1097836006);
            boolean stateChanged = composer.J(state7);
            SearchState2 searchState2 = this.stateMapper;
            // Uses | rather than || so composer.J is called for both objects on every pass. A
            // short-circuit would skip the second check whenever the state changed.
            boolean anyChanged = stateChanged | composer.J(searchState2);
            Object cached7 = composer.g();
            // This callback captures both the screen state and stateMapper, so a change to either
            // rebuilds it.
            if (anyChanged || cached7 == Composer.a.a) {
                cached7 = new SearchingCallback3(state7, searchState2);
                composer.C(cached7);
            }
            ResultSupplier resultSupplier = (ResultSupplier) cached7;
            composer.G();
            SearchResultsKt.SearchHintText(searchState, function14, function15, function16, resultSupplier, results, requestStatuses2, latestResults2, paddingValues, null, composer, 0, 512);
            composer.G();
        } else {
            composer.e(1097836580);
            composer.G();
        }
        // Reached after every branch, including the empty one.
        ComposerUtil.endBox(composer);
        return Unit.a;
    }
}
