/*
 * Compose presenter for the YouTube search sheet. Each call retains a pager state created through
 * ExportStateProvider and a query state seeded by InitialQueryProvider. It launches a collector
 * effect bound to the pager state and reads the picker host from the composition locals. It then
 * returns a fresh SearchState3 that holds the host config, current query, current pager and an
 * event handler wired to both state holders.
 */
package app.core;

import fm.here.ui.features.room.mediaplayer.YouTubeSearchSheet;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class YouTubeSearchSheetBinder implements Presenter {
    public final YouTubeSearchService presenter;
    public final LobbyConfig host;
    public final Navigator navigator;
    public final YouTubeSearchSheet screen;

    public YouTubeSearchSheetBinder(LobbyConfig host, Navigator navigator,
            YouTubeSearchSheet screen, YouTubeSearchService presenter) {
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        Intrinsics.checkNotNullParameter(screen, "screen");
        this.host = host;
        this.navigator = navigator;
        this.screen = screen;
        this.presenter = presenter;
    }

    @Override
    public final SearchState present(Composer $composer, int $changed) {
        // Every start group call must be matched by an end group call. The outer group closes just
        // before the return, and each inner group closes after its remembered value is read.
        $composer.startReplaceableGroup(-1541469946);
        Object[] keys = new Object[0];
        $composer.startReplaceableGroup(663353400);
        // The provider lambda is rebuilt when the $changed flags or the composer's own check
        // report this binder as changed. Otherwise the remembered lambda is reused.
        boolean invalid = (($changed & 14 ^ 6) > 4 && $composer.changed(this)) || ($changed & 6) == 4;
        Object value = $composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The sentinel check covers the first composition, when nothing has been remembered yet.
        if (invalid || value == empty) {
            value = new ExportStateProvider(this);
            $composer.updateRememberedValue(value);
        }
        Function0 pager = (Function0) value;
        $composer.endReplaceableGroup();
        // The empty key array means no input keys this retained pager state. The remembered
        // provider supplies its initial value.
        MutableState pagerState = (MutableState) Retained.remember(keys,
                null, pager, $composer, 2);
        // The query holder is retained the same way and starts from whatever InitialQueryProvider
        // returns.
        MutableState query = (MutableState) Retained.remember(new Object[0],
                null, InitialQueryProvider.INSTANCE, $composer, 2);
        Unit u = Unit.INSTANCE;
        $composer.startReplaceableGroup(663353597);
        // The collector is recreated whenever a different pager state holder arrives, so it never
        // keeps collecting through a stale holder.
        invalid = $composer.changed(pagerState);
        value = $composer.rememberedValue();
        if (invalid || value == empty) {
            value = new PagerCollector(pagerState, null);
            $composer.updateRememberedValue(value);
        }
        Function2 collector = (Function2) value;
        $composer.endReplaceableGroup();
        // Keyed on the constant Unit, so the effect's key never changes across recompositions.
        Effects.launchedEffect(u, collector, $composer);
        SheetResultHandler controller = (SheetResultHandler) $composer.consume(PickerHostLocals.localPickerHost);
        SearchPager pagingSource = (SearchPager) pagerState.getValue();
        String queryText = (String) query.getValue();
        // The handler gets both mutable holders and the picker host, so sheet events can change
        // the query, the pager and the picker result.
        SearchEventHandler handler = new SearchEventHandler(controller, this, query, pagerState);
        LobbyConfig host = this.host;
        // Values are read from the holders on this pass, so each recomposition yields a new state
        // snapshot.
        SearchState3 state = new SearchState3(host, queryText, pagingSource, handler);
        $composer.endReplaceableGroup();
        return state;
    }
}
