/*
 * Fills a LazyVerticalGrid with one item per event in the captured ActionHost's events list. Item
 * keys, spans and content types come from singleton selector objects, each paired with that list.
 * Every item's UI comes from ActionItemContent, which also receives the host, the Density and the
 * selected-emote state.
 */
package app.core;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LazyGridLambda extends LambdaBase implements Function1 {
    public final ActionHost state;
    public final Density theme;
    public final MutableState<Emote> selectedState;

    public LazyGridLambda(ActionHost state, Density theme, MutableState<Emote> selectedState) {
        super(1);
        this.state = state;
        this.theme = theme;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyGridScope LazyVerticalGrid = (LazyGridScope) obj;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        List<ActionHost.ActionEvent> actions = this.state.events;
        int itemCount = actions.size();
        ActionKeySelector keySelector = ActionKeySelector.INSTANCE;
        // A null selector would yield null, letting the grid use its default keys or spans. With
        // the INSTANCE fields set, the wrapped selectors are used.
        IndexedKeyLambda keys = keySelector == null ? null : new IndexedKeyLambda(actions, keySelector);
        ActionSpanSelector spanSelector = ActionSpanSelector.INSTANCE;
        ListItemMapper3 spans = spanSelector == null ? null : new ListItemMapper3(spanSelector, actions);
        IndexedContentTypeLambda contentTypes = new IndexedContentTypeLambda(actions, ActionContentTypeSelector.INSTANCE);
        final ActionHost actionHost = this.state;
        final Density theme = this.theme;
        final MutableState<Emote> selectedState = this.selectedState;
        ComposableLambda2 itemContent = new ComposableLambda2(699646206, new ActionItemContent(actions, actionHost, theme, selectedState), true);
        // itemCount is read once from events.size(), and the wrappers and item content index into
        // the same list, so indices 0 through itemCount-1 must be valid in it.
        LazyVerticalGrid.items(itemCount, keys, spans, contentTypes, itemContent);
        return Unit.INSTANCE;
    }
}
