package app.core;

import fm.here.ui.features.room.mediaplayer.YouTubeSearchSheet;

public final class YouTubeSearchSheetBinder implements ScreenPresenter {
    public final SearchService presenter;
    public final LobbyConfig host;
    public final ScreenNavigator navigator;
    public final YouTubeSearchSheet screen;

    public YouTubeSearchSheetBinder(LobbyConfig host, ScreenNavigator navigator,
            YouTubeSearchSheet screen, SearchService presenter) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.host = host;
        this.navigator = navigator;
        this.screen = screen;
        this.presenter = presenter;
    }

    @Override
    public final ScreenState present(Composer $composer, int $changed) {
        $composer.startReplaceableGroup(-1541469946);
        Object[] keys = new Object[0];
        $composer.startReplaceableGroup(663353400);
        boolean invalid = (($changed & 14 ^ 6) > 4 && $composer.changed(this)) || ($changed & 6) == 4;
        Object value = $composer.rememberedValue();
        Composer.a.a empty = Composer.a.a;
        if (invalid || value == empty) {
            value = new ExportStateProvider(this);
            $composer.updateRememberedValue(value);
        }
        Function0 pager = (Function0) value;
        $composer.endReplaceableGroup();
        MutableValue pagerState = (MutableValue) RetainedValues.remember(keys,
                null, pager, $composer, 2);
        MutableValue query = (MutableValue) RetainedValues.remember(new Object[0],
                null, InitialQueryProvider.INSTANCE, $composer, 2);
        Unit u = Unit.INSTANCE;
        $composer.startReplaceableGroup(663353597);
        invalid = $composer.changed(pagerState);
        value = $composer.rememberedValue();
        if (invalid || value == empty) {
            value = new PagerCollector(pagerState, null);
            $composer.updateRememberedValue(value);
        }
        Function2 collector = (Function2) value;
        $composer.endReplaceableGroup();
        Effects.launchedEffect(u, collector, $composer);
        UiController controller = (UiController) $composer.consume(UiLocals.LOCAL_CONTROLLER);
        SearchPager pagingSource = (SearchPager) pagerState.getValue();
        String queryText = (String) query.getValue();
        SearchEventHandler handler = new SearchEventHandler(controller, this, query, pagerState);
        LobbyConfig host = this.host;
        YouTubeSearchState state = new YouTubeSearchState(host, queryText, pagingSource, handler);
        $composer.endReplaceableGroup();
        return state;
    }
}
