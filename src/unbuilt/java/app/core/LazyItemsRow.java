/*
 * Fills a LazyRow's scope with one item for each entry of an ItemCollection. Each item receives
 * the entry list, the text style, the enabled flag, the click callback and the collection itself,
 * all captured when the lambda is built.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyListScope;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LazyItemsRow extends Lambda implements Function1<LazyListScope, Unit> {

    public final boolean enabled;
    public final MessageTextStyle style;
    public final Function1<ItemCollection, Unit> onClick;
    public final ItemCollection group;

    public LazyItemsRow(ItemCollection group, MessageTextStyle style, boolean enabled, Function1<? super ItemCollection, Unit> onClick) {
        super(1);
        this.group = group;
        this.style = style;
        this.enabled = enabled;
        // The callback is narrowed from a consumer of any ItemCollection supertype; it is only
        // ever called with ItemCollection values.
        this.onClick = (Function1<ItemCollection, Unit>) onClick;
    }

    @Override
    public Unit invoke(LazyListScope receiver) {
        LazyListScope LazyRow = receiver;
        Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
        ItemCollection items = this.group;
        List<ItemCollection.Entry> list = items.entries;
        MessageTextStyle style = this.style;
        boolean enabled = this.enabled;
        Function1<ItemCollection, Unit> onClick = this.onClick;
        // The item count and the content types both come from the same entries list captured here,
        // so they stay in step. A null key leaves Compose to key the items by position.
        LazyRow.items(list.size(), null, new ItemContentTypes(list), new ComposableLambda2(-1091073711, new ItemContent(list, style, enabled, onClick, items), true));
        return Unit.INSTANCE;
    }
}
