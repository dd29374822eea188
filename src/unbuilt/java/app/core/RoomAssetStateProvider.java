/*
 * Composable that builds a ChatRoomState for one room. It remembers a coroutine scope, room info
 * derived through DerivedItemsProvider, a picked-Uri state, a text state seeded through
 * TextFieldInit, and two flags derived from these. It then connects a picker launcher and a
 * RoomAssetEventSink. Each remembered value is created when its slot holds p22.a.a, or again when
 * composer.J reports its input as changed. The image comes from the picked Uri if there is one,
 * otherwise from the room's assetUri, otherwise there is none.
 */
package app.core;

import app.core.bfb;
import app.core.bt1;
import app.core.ej2;
import app.core.fh8;
import app.core.h45;
import app.core.hhc;
import app.core.io1;
import app.core.j45;
import app.core.k9a;
import app.core.li8;
import app.core.ll9;
import app.core.ng8;
import app.core.nt1;
import app.core.p22;
import app.core.qbb;
import app.core.qi6;
import app.core.r9a;
import app.core.rze;
import app.core.sv1;
import app.core.vm3;
import app.core.wf9;
import app.core.xrc;
import app.core.y6d;
import app.core.zi2;

import android.net.Uri;

public final class RoomAssetStateProvider implements ll9 {

    public final Analytics analytics;

    public final li8 navigator;

    public final String roomId;

    public final RoomRepository repository;

    public RoomAssetStateProvider(Analytics analytics, li8 navigator, String roomId, RoomRepository repository) {
        qi6.d(navigator, "navigator");
        qi6.d(roomId, "roomId");
        this.analytics = analytics;
        this.navigator = navigator;
        this.roomId = roomId;
        this.repository = repository;
    }

    @Override
    public final io1 a(p22 composer, int $changed) {
        // The scope comes from the androidx.compose.runtime.a wrapper stored in this slot, which
        // is created only when the slot is empty.
        Object it = sv1.b(composer, -718043347, 773894976, -492369756);
        if (it == p22.a.a) {
            it = bfb.a(vm3.g(composer), composer);
        }
        composer.G();
        ej2 scope = ((androidx.compose.runtime.a) it).a;
        composer.G();
        composer.e(-966797373);
        // For $changed & 14 = 4: (4 ^ 6) = 2 is not above 4, but (4 & 6) == 4, so the provider is
        // rebuilt. For 0: 6 > 4, so composer.J(this) decides. For 6: neither test holds.
        boolean z = (($changed & 14) ^ 6) > 4 && composer.J(this) || ($changed & 6) == 4;
        Object rememberedValue = composer.g();
        if (z || rememberedValue == p22.a.a) {
            rememberedValue = new DerivedItemsProvider(this);
            composer.C(rememberedValue);
        }
        h45 roomInfoFactory = (h45) rememberedValue;
        composer.G();
        ImageRequestModel.FromUri noRequest = null;
        // Its value can be null, and the color and Uri lookups below handle that case.
        ng8 derivedStateOf = fh8.n(null, roomInfoFactory, composer, 1);
        // Starts from PickedUriInit and is read below as the picked Uri, where null means nothing
        // has been picked.
        ng8 saveAndClose = (ng8) rze.i(new Object[0], null, null, PickedUriInit.INSTANCE, composer, 6);
        Object[] inputs = new Object[0];
        qbb saver = y6d.d;
        composer.e(-966797133);
        boolean changedInfo = composer.J(derivedStateOf);
        Object localeConfig = composer.g();
        if (changedInfo || localeConfig == p22.a.a) {
            localeConfig = new TextFieldInit(derivedStateOf);
            composer.C(localeConfig);
        }
        h45 textFactory = (h45) localeConfig;
        composer.G();
        // The text state uses the y6d.d saver. Its TextFieldInit factory is rebuilt when
        // composer.J reports a change in derivedStateOf.
        ng8 fetchImages = rze.h(inputs, saver, textFactory, composer, 72);
        composer.e(-966796986);
        Object it2 = composer.g();
        if (it2 == p22.a.a) {
            // Remembered once, with no keys, and given the text, picked-Uri and room-info states.
            it2 = wf9.g(new HasChangesCalculation(fetchImages, saveAndClose, derivedStateOf));
            composer.C(it2);
        }
        hhc canSaveState = (hhc) it2;
        Object it3 = zi2.a(composer, -966796855);
        if (it3 == p22.a.a) {
            // Starts false; it is passed to CanSaveCalculation and to the event sink.
            it3 = wf9.o(Boolean.FALSE, xrc.a);
            composer.C(it3);
        }
        ng8 saving = (ng8) it3;
        Object it4 = zi2.a(composer, -966796800);
        if (it4 == p22.a.a) {
            // Remembered once. The value it holds is the first flag of the ChatRoomState.
            it4 = wf9.g(new CanSaveCalculation(saving, fetchImages, canSaveState));
            composer.C(it4);
        }
        hhc locationState = (hhc) it4;
        composer.G();
        composer.e(-966796599);
        boolean changedUri = composer.J(saveAndClose);
        Object rememberedValue2 = composer.g();
        if (changedUri || rememberedValue2 == p22.a.a) {
            // PickedUriHandler is given saveAndClose; r9a.a turns it into the launcher that the
            // event sink receives.
            rememberedValue2 = new PickedUriHandler(saveAndClose);
            composer.C(rememberedValue2);
        }
        j45 onPicked = (j45) rememberedValue2;
        composer.G();
        k9a fetchImages2 = r9a.a(onPicked, composer);
        boolean booleanValue = (Boolean) locationState.getValue();
        boolean booleanValue1 = (Boolean) saving.getValue();
        y6d textValue = (y6d) fetchImages.getValue();
        RoomInfo roomInfo = (RoomInfo) derivedStateOf.getValue();
        bt1 color;
        long presence;
        // If there is no room info or its color is null, nt1.a is used instead.
        if (roomInfo != null && (color = roomInfo.color) != null) {
            presence = color.a;
        } else {
            presence = nt1.a;
        }
        // a freshly picked uri wins over the room's stored asset
        Uri uri = (Uri) saveAndClose.getValue();
        if (uri == null) {
            RoomInfo roomInfo2 = (RoomInfo) derivedStateOf.getValue();
            if (roomInfo2 != null) {
                String assetUri = roomInfo2.assetUri;
                if (assetUri != null) {
                    uri = Uri.parse(assetUri);
                } else {
                    uri = null;
                }
            } else {
                uri = null;
            }
        }
        // For example, with nothing picked and a null assetUri, imageRequest stays null and the
        // state carries no image.
        ImageRequestModel.FromUri imageRequest = uri != null ? UriFactory.create(uri, ImageRequestModel.ImageSourceKind.RoomAsset) : noRequest;
        // The sink receives the scope, this provider, the launcher and the saving, picked-Uri and
        // text states.
        ChatRoomState chatRoomState = new ChatRoomState(booleanValue, booleanValue1, imageRequest, presence, textValue, new RoomAssetEventSink(scope, this, fetchImages2, saving, saveAndClose, fetchImages));
        composer.G();
        return chatRoomState;
    }
}
