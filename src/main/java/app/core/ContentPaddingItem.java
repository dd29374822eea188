/*
 * Serves as the composable body for a screen's content padding: it takes the padding, a Composer
 * and change flags, and shows content for the search state's current mode. When that mode changes,
 * AnimatedContent animates between contents with SearchTransitions.TRANSITION under the label
 * "selected". AnimatedContentBody draws each mode from the friends screen state, the padding and
 * the search state.
 */
package app.core;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContentPaddingItem extends Lambda implements Function3 {
    public final SearchState2 $pagerState;
    public final FriendsScreenState $scope;

    /**
     * Arguments arrive as (screen state, search state) but are stored crosswise: $pagerState holds
     * the search state and $scope holds the friends screen state.
     */
    public ContentPaddingItem(FriendsScreenState screenState, SearchState2 searchScreenState) {
        super(3);
        this.$pagerState = searchScreenState;
        this.$scope = screenState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PaddingValues paddingValues = (PaddingValues) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "contentPadding");
        // If the caller left the padding's change bits at zero, the composer is asked whether the
        // padding changed, and 4 (changed) or 2 (unchanged) is merged into the flags.
        int changedFlags = (iIntValue & 14) == 0 ? iIntValue | (composer.changed(paddingValues) ? 4 : 2) : iIntValue;
        // The body is emitted unless the masked flags equal 18 and the composer reports skipping;
        // only then does the group skip.
        if ((changedFlags & 91) != 18 || !composer.getSkipping()) {
            SearchState2 searchScreenState = this.$pagerState;
            AnimatedContentKt.AnimatedContent((SearchState2.SearchMode) searchScreenState.mode.getValue(), null, SearchTransitions.TRANSITION, null, "selected", null, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambda(composer, 356755514, true, new AnimatedContentBody(this.$scope, paddingValues, searchScreenState)), composer, 1597824, 42);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
