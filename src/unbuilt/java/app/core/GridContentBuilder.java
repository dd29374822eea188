/*
 * Fills a lazy vertical grid from one shared GridState. It adds a "camera" item, then a "gallery"
 * item, then one item per paging source entry when a source exists. All three content lambdas read
 * the same state object.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class GridContentBuilder extends LambdaBase implements Function1 {
    public final GridState state;

    public GridContentBuilder(GridState state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        LazyGridScope lazyVerticalGrid = (LazyGridScope) o;
        Intrinsics.checkNotNullParameter(lazyVerticalGrid, "$this$LazyVerticalGrid");

        final GridState state = this.state;

        GridItems.item(lazyVerticalGrid, "camera", null,
                new ComposableLambda2(282312868, new CameraSection(state),
                        true), 6);

        GridItems.item(lazyVerticalGrid, "gallery", null,
                new ComposableLambda2(-1371394355, new GalleryContent(state),
                        true), 6);

        final PagingSource pagingSource = state.pagingSource;
        // Without a paging source only the two fixed items appear; with 30 entries the grid holds
        // 32 items.
        if (pagingSource != null) {
            int size = pagingSource.getSize();
            ListContent listContent = new ListContent(state);
            ComposableLambda2 content = new ComposableLambda2(1636212898, listContent, true);
            lazyVerticalGrid.items(size, null, null, GridContentType.INSTANCE, content);
        }
        return Unit.INSTANCE;
    }
}
