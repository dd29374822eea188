package app.core;

import android.content.Context;

import fm.here.ui.features.photopicker.PhotoPickerSheet;

import kotlin.NoWhenBranchMatchedException;

/**
 * Builds the photo picker state for this sheet: camera type and flash mode kept in remembered
 * state, the maximum image size, and an event sink.
 */
public final class PhotoPickerContent implements ll9 {
    public final EnvironmentConfig.ImageSizes imageSizes;
    public final li8 navigator;
    public final PhotoPickerSheet screen;

    public PhotoPickerContent(EnvironmentConfig.ImageSizes imageSizes, li8 navigator, PhotoPickerSheet photoPickerSheet) {
        qi6.d(imageSizes, "imageSizes");
        qi6.d(navigator, "navigator");
        qi6.d(photoPickerSheet, "screen");
        this.imageSizes = imageSizes;
        this.navigator = navigator;
        this.screen = photoPickerSheet;
    }

    @Override
    public final io1 a(p22 composer, int i) {
        // Opens a group that the G() call just before the return closes; the two calls must stay
        // paired.
        composer.e(-1224176094);
        Context context = (Context) composer.f(fi.b_4);
        PickerHost pickerHost = (PickerHost) composer.f(PickerHostLocals.localPickerHost);
        Object[] objArr = new Object[0];
        composer.e(68049060);
        // The camera-type initializer is recreated only when this instance changed, per the bits
        // of i or the composer check. Otherwise the remembered one is reused.
        boolean z = (((i & 14) ^ 6) > 4 && composer.J(this)) || (i & 6) == 4;
        Object rememberedValue = composer.g();
        // Also create it when nothing has been remembered yet.
        if (z || rememberedValue == p22.a.a) {
            rememberedValue = new CameraTypeStateInit(this);
            composer.C(rememberedValue);
        }
        h45 function0 = (h45) rememberedValue;
        composer.G();
        ng8 mutableState = (ng8) u3a.a(objArr, null, function0, composer, 2);
        ng8 mutableState2 = (ng8) u3a.a(new Object[0], null, FlashModeStateInit.INSTANCE, composer, 2);
        sr7 j = ir2.j(new r8(), new PhotoResultCallback(pickerHost, this), composer);
        CameraType cameraType = (CameraType) mutableState.getValue();
        FlashMode flashMode = (FlashMode) mutableState2.getValue();
        PhotoSize size = this.screen.size;
        qi6.d(size, "<this>");
        EnvironmentConfig.ImageSizes imageSizes = this.imageSizes;
        qi6.d(imageSizes, "imageSizes");
        // Largest image size allowed for the requested photo size; the last one is unlimited
        int ordinal = size.ordinal();
        int i2;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        // Thrown if PhotoSize gains a constant that has no branch here.
                        throw new NoWhenBranchMatchedException();
                    }
                    i2 = Integer.MAX_VALUE;
                } else {
                    i2 = imageSizes.large;
                }
            } else {
                i2 = imageSizes.medium;
            }
        } else {
            i2 = imageSizes.small;
        }
        // The sink gets the state holders themselves, not the values read above.
        PhotoPickerEventSink eventSink = new PhotoPickerEventSink(j, this, context, pickerHost, mutableState, mutableState2);
        PhotoPickerState state = new PhotoPickerState(cameraType, flashMode, i2, eventSink);
        composer.G();
        return state;
    }
}
