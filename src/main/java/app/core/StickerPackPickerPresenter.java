/*
 * Presents the sticker-pack picker sheet: each composition remembers a factory, turns it into
 * state through rememberComposableFactory, and returns its current map as an immutable snapshot
 * paired with a click action bound to the host read from localPickerHost. A null map is exposed as
 * empty.
 */
package app.core;

import fm.here.ui.features.emojipicker.StickerPackPickerSheet;

import java.util.Map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ExtensionsKt;

public final class StickerPackPickerPresenter implements Presenter {
    public final EmojiRepository dependencies;

    public final Navigator navigator;

    public final StickerPackPickerSheet screen;

    public StickerPackPickerPresenter(EmojiRepository repository, Navigator reference, StickerPackPickerSheet stickerpackpickersheet) {
        Intrinsics.checkNotNullParameter(reference, "navigator");
        Intrinsics.checkNotNullParameter(stickerpackpickersheet, "screen");
        dependencies = repository;
        navigator = reference;
        screen = stickerpackpickersheet;
    }

    @Override
    public final SearchState present(Composer composer, int i) {
        int j;
        composer.startReplaceableGroup(-68942186);
        composer.startReplaceableGroup(-942034057);
        j = i & 0xe;
        // Rebuilds the factory only when this presenter may have changed. Example: i=0 gives j=0,
        // 0^6=6>4, so composer.changed(this) decides; i=2 gives 2^6=4, not >4, and (i&6)=2, so the
        // remembered one is kept; i=4 always rebuilds.
        if(((j ^ 6) > 4 && composer.changed(this)) || (i & 6) == 4) {
            j = 1;
        } else {
            j = 0;
        }
        Object obj = composer.rememberedValue();
        if(j != 0 || obj == Composer.Companion.getEmpty()) {
            obj = new PickerCallback(this);
            composer.updateRememberedValue(obj);
        }
        Function0 factory = (Function0)obj;
        composer.endReplaceableGroup();
        State presentFeedback = StateFactories.rememberComposableFactory(null, factory, composer, 0);
        // Read on each composition, so the click action targets the host current at this point.
        SheetResultHandler localSource = (SheetResultHandler)composer.consume(PickerHostLocals.localPickerHost);
        Map value = (Map)presentFeedback.getValue();
        NoticeState noticeState = new NoticeState(ExtensionsKt.toImmutableMap(value == null ? MapsKt.emptyMap() : value), new StickerPackClickAction(localSource, this));
        composer.endReplaceableGroup();
        return noticeState;
    }
}
