/*
 * Layout callback that places a stack of cards inside a container. Each card is centred, given a
 * z-index that falls with its distance from the front card, and given a layer block driven by a
 * clamped progress value. Both the front-card index and each card's progress derive from
 * OffsetState.offset measured in steps of cardSpacing.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import app.core.j45;
import app.core.qi6;
import app.core.tsc;
import app.core.u17;
import app.core.vqd;

public final class CardStackLayout extends LambdaBase implements j45 {
    public final int $cardSpacing;
    public final int $containerHeight;
    public final int $containerWidth;
    public final tsc $density;
    public final List<CardItem> $items;
    public final OffsetState $offsetState;

    public CardStackLayout(ArrayList arrayList, int i, OffsetState offsetState, int i2, int i3, tsc density) {
        super(1);
        this.$items = arrayList;
        this.$cardSpacing = i;
        this.$offsetState = offsetState;
        this.$containerWidth = i2;
        this.$containerHeight = i3;
        this.$density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        CardItem.Placement placement = (CardItem.Placement) obj;
        qi6.d(placement, "$this$layout");
        List items = this.$items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            CardItem cardItem = (CardItem) items.get(i);
            int i2 = this.$cardSpacing;
            // Per-card progress is the offset minus this card's start (i * spacing), clamped to
            // [0, spacing]; with spacing 100 and offset 250, card 0 gets 100, card 2 gets 50 and
            // card 3 gets 0.
            float fValue = this.$offsetState.offset.getValue() - (i * i2);
            OffsetState offsetState = this.$offsetState;
            int i3 = this.$cardSpacing;
            float fClamp = MathUtils.clamp(fValue, 0.0f, i3);
            // Index of the front card, floor(offset / spacing); with offset 250 and spacing 100
            // this gives 2.
            int iRoundToInt = LibraryShim.roundToInt((float) Math.floor(offsetState.offset.getValue() / (float) i3));
            long jPack = IntPacking.pack(cardItem.width, cardItem.height);
            long jPack2 = IntPacking.pack(this.$containerWidth, this.$containerHeight);
            u17 layoutDirection = this.$density.getLayoutDirection();
            // Each axis offset is half the gap between container and card on that half of the
            // packed pairs; a 400 by 300 container and a 200 by 100 card give 100 and 100.
            float fHeight = (((int) (jPack2 >> 32)) - ((int) (jPack >> 32))) / 2.0f;
            float fHeight2 = (((int) (4294967295L & jPack2)) - ((int) (4294967295L & jPack))) / 2.0f;
            // The bias is zero in both layout directions, so the position is (1 + 0) times the
            // half gap: plain centring for LTR and RTL alike.
            float f = layoutDirection == u17.Ltr ? 0.0f : -1 * 0.0f;
            float f2 = 1;
            float f3 = (f2 + 0.0f) * fHeight2;
            long jPack3 = JvmClassMapping.pack(LibraryShim.roundToInt((f + f2) * fHeight), LibraryShim.roundToInt(f3));
            // z-index = -|frontIndex - i|, so the front card is highest at 0 and its neighbours
            // get -1, -2 and so on.
            float fAbs = -Math.abs(iRoundToInt - i);
            CardStackLayout$measure$1$1$2 cardStackLayout$measure$1$1$2 = new CardStackLayout$measure$1$1$2(fClamp);
            CardItem.Placement.placeWithLayer(cardItem, jPack3, fAbs, cardStackLayout$measure$1$1$2);
        }
        return vqd.a;
    }
}
