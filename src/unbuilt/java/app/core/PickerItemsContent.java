/*
 * Composes one cell of a picker list from an item scope, an index, a composer and flag bits. It
 * looks up the MediaItem at that index in $items and emits a box for it. Emoji, Gif, Sticker and
 * Text items show a cropped RemoteImage of the item's URL, with a BoundAction2 tying $onClick to
 * the item; Unknown items show a placeholder box with their URL as text; other kinds emit an empty
 * group. When the index matches the last index of $allItems, the cell also starts a LastItemEffect
 * built around $onLaunchRequest.
 */
package app.core;

import androidx.compose.ui.node.e$a;

import java.util.List;

public final class PickerItemsContent extends Lambda implements QuadFunction {
    public final List $items;
    public final Function1 $onClick;
    public final ImmutableList $allItems;
    public final Function0 $onLaunchRequest;

    /**
     * Both lists share one type. The first becomes $items, which supplies each cell; the second,
     * $allItems, is only used to decide which index counts as last, so swapping them changes the
     * output.
     */
    public PickerItemsContent(ImmutableList immutableList, ImmutableList immutableList2, Function0 function0, Function1 function1) {
        super(4);
        this.$items = immutableList;
        this.$allItems = immutableList2;
        this.$onLaunchRequest = function0;
        this.$onClick = function1;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        int flags;
        ListItemScope itemScope = (ListItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer2 = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Example trace: with incoming flags 0 and J(itemScope) true, flags becomes 4. Since 0 &
        // 112 is 0, it gains 32 or 16 from composer2.i(intValue), giving 36 when i is true.
        int i = intValue2 & 14;
        if (i == 0) {
            flags = intValue2 | (composer2.J(itemScope) ? 4 : 2);
        } else {
            flags = intValue2;
        }
        if ((intValue2 & 112) == 0) {
            flags |= composer2.i(intValue) ? 32 : 16;
        }
        // Continuing the trace, 36 & 731 = 36, which is not 146, so the cell is composed. Only the
        // exact masked value 146, combined with composer2.t() returning true, takes the
        // composer2.w() branch.
        if ((flags & 731) == 146 && composer2.t()) {
            composer2.w();
        } else {
            MediaItem mediaItem = (MediaItem) this.$items.get(intValue);
            // The four kinds share one branch: each is drawn as a remote image inside a full-width
            // box.
            if (mediaItem instanceof MediaItem.Emoji ? true : mediaItem instanceof MediaItem.Gif ? true : mediaItem instanceof MediaItem.Sticker ? true : mediaItem instanceof MediaItem.Text) {
                composer2.e(747864527);
                androidx.compose.ui.d d = androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0f);
                // The ratio is width / height, e.g. 200 / 100 = 2.0. It is only applied for a
                // positive height, so a zero height never yields an infinite or NaN ratio.
                if (mediaItem.getHeight() > 0.0f) {
                    d = androidx.compose.foundation.layout.b.a(d, mediaItem.getWidth() / mediaItem.getHeight(), false);
                }
                androidx.compose.foundation.layout.c boxScope = androidx.compose.foundation.layout.c.a_4;
                composer2.e(733328855);
                // The box policy uses the default box alignment; the measure policy and locals are
                // installed on the node below.
                MeasurePolicy measurePolicy = BoxMeasurePolicies.create(((Alignments.Defaults) null).boxDefault, false, composer2);
                composer2.e(-1323940314);
                int keyHash = composer2.D();
                LocalValues locals = composer2.z();
                e$a constructor = NodeOps.Setters.constructor;
                ComposableLambda2 content = ModifierMaterializer.of(d);
                // A non-NodeApplier applier goes to CommonUtils.reportInvalidApplier before any
                // node work.
                if (!(composer2.u() instanceof NodeApplier)) {
                    CommonUtils.reportInvalidApplier();
                    throw null;
                }
                composer2.s();
                if (composer2.m()) {
                    composer2.y(constructor);
                } else {
                    composer2.A();
                }
                Updaters.set(composer2, measurePolicy, NodeOps.Setters.setMeasurePolicy);
                Updaters.set(composer2, locals, NodeOps.Setters.setLocals);
                NodeOps.Setters.KeyHashSetter setKeyHash = NodeOps.Setters.setKeyHash;
                // The key hash is rewritten when m() is true or when g() no longer equals keyHash
                // under Intrinsics.a.
                if (composer2.m() || !Intrinsics.a(composer2.g(), keyHash)) {
                    CompositeKeys.update(keyHash, composer2, keyHash, setKeyHash);
                }
                // The content built from modifier d runs against a NodeUpdater for this composer,
                // using the given group key.
                ContentHelpers.invokeContent(0, content, new NodeUpdater<>(composer2), composer2, 2058660585);
                // The image URI comes from the item's URL tagged as a PickerAsset source. The
                // title is the second argument, and ContentScales.Defaults.crop sets the scaling.
                RemoteImage.show(UriFactory.create(mediaItem.getUrl(), ImageSource.ImageSourceKind.PickerAsset), mediaItem.getTitle(),
                        androidx.compose.foundation.h.b(boxScope.a(androidx.compose.ui.d.a.b), false, null, new BoundAction2(this.$onClick, mediaItem), 7), null, null, null,
                        null, null, null, null, ContentScales.Defaults.crop, null, composer2, 0, 6, 3064);
                composer2.G();
                composer2.H();
                composer2.G();
                composer2.G();
                composer2.G();
            } else if (mediaItem instanceof MediaItem.Unknown) {
                composer2.e(747865055);
                // Unknown items get a fixed 2.0 ratio, since no size is used for them, and are
                // filled with Palette.placeholder in Shapes.defaultShape.
                androidx.compose.ui.d b2 = androidx.compose.foundation.c.b(androidx.compose.foundation.layout.b.a(androidx.compose.foundation.layout.h.d(androidx.compose.ui.d.a.b, 1.0f), 2.0f, false), Palette.placeholder, Shapes.defaultShape);
                androidx.compose.foundation.layout.c boxScope2 = androidx.compose.foundation.layout.c.a_4;
                composer2.e(733328855);
                MeasurePolicy measurePolicy2 = BoxMeasurePolicies.create(((Alignments.Defaults) null).boxDefault, false, composer2);
                composer2.e(-1323940314);
                int keyHash2 = composer2.D();
                LocalValues locals2 = composer2.z();
                e$a constructor2 = NodeOps.Setters.constructor;
                ComposableLambda2 content2 = ModifierMaterializer.of(b2);
                if (!(composer2.u() instanceof NodeApplier)) {
                    CommonUtils.reportInvalidApplier();
                    throw null;
                }
                composer2.s();
                if (composer2.m()) {
                    composer2.y(constructor2);
                } else {
                    composer2.A();
                }
                Updaters.set(composer2, measurePolicy2, NodeOps.Setters.setMeasurePolicy);
                Updaters.set(composer2, locals2, NodeOps.Setters.setLocals);
                NodeOps.Setters.KeyHashSetter setKeyHash2 = NodeOps.Setters.setKeyHash;
                if (composer2.m() || !Intrinsics.a(composer2.g(), keyHash2)) {
                    CompositeKeys.update(keyHash2, composer2, keyHash2, setKeyHash2);
                }
                ContentHelpers.invokeContent(0, content2, new NodeUpdater<>(composer2), composer2, 2058660585);
                // The label is "Unknown" on one line and the item's URL on the next, placed at the
                // box's center alignment.
                PlainText.show(StringUtils.plus("Unknown\n", mediaItem.getUrl()), boxScope2.d(androidx.compose.ui.d.a.b, ((Alignments.Defaults) null).center), 0L, 0L, null, null, null, 0L, null, 3, 0L,
                        0, false, 0, null, null, composer2, 0, 0, 65020);
                composer2.G();
                composer2.H();
                composer2.G();
                composer2.G();
                composer2.G();
            } else {
                // Any other MediaItem kind opens and closes an empty group, so nothing is drawn
                // but group calls still pair up.
                composer2.e(747865451);
                composer2.G();
            }
            // once the last item is composed, launch the request effect
            if (intValue == ListUtils.lastIndex(this.$allItems)) {
                Unit unit = Unit.INSTANCE;
                composer2.e(747865520);
                Function0 function0 = this.$onLaunchRequest;
                // A new LastItemEffect is built and handed to composer2.C only when J reports a
                // change for the callback or g() returns Composer.a.a; otherwise the object
                // returned by g() is reused.
                boolean changed = composer2.J(function0);
                Object f = composer2.g();
                if (changed || f == Composer.a.a) {
                    f = new LastItemEffect(function0, null);
                    composer2.C(f);
                }
                Function2 effect = (Function2) f;
                composer2.G();
                // Unit.INSTANCE is the effect's key, so the key itself never changes between
                // compositions.
                Effects.launched(unit, effect, composer2);
            }
        }
        return Unit.INSTANCE;
    }
}
