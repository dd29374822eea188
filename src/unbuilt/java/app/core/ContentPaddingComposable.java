package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ContentPaddingComposable extends LambdaBase implements TripleFunction {
    public final SearchState2 content;
    public final ScreenState padding;

    public ContentPaddingComposable(ScreenState padding, SearchState2 content) {
        super(3);
        this.content = content;
        this.padding = padding;
    }

    @Override
    public final Object apply(Object o, Object o1, Object o2) {
        PaddingValues contentPadding = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // If the caller did not report contentPadding's state (bits 0xe all zero), it is compared
        // here: 4 means changed, 2 means unchanged.
        if ((changed & 0xe) == 0) {
            changed |= composer.J(contentPadding) ? 4 : 2;
        }
        // Masked value 18 means no argument changed. When the composer allows skipping, the whole
        // body is skipped.
        if ((changed & 0x5b) == 18 && composer.t()) {
            composer.w();
        } else {
            SearchState2 content = this.content;
            composer.e(14779987);
            ScreenState screenState = this.padding;
            boolean z = composer.J(screenState);
            Object o3 = composer.g();
            // The action is rebuilt only when padding changed or the slot is still empty.
            if (z || o3 == Composer.a.a) {
                o3 = new ScreenStateAction(screenState);
                composer.C(o3);
            }
            ResultSupplier h = (ResultSupplier) o3;
            composer.G();
            // Shifting by 9 moves contentPadding's bits into the fourth parameter's slot: 0xe << 9
            // = 0x1c00.
            FriendsTopBarKt.FriendsTopBar(content, h, null, contentPadding, composer, changed << 9 & 0x1c00, 4);
        }
        return Unit.INSTANCE;
    }
}
