/*
 * Handles navigation events for the photo picker by matching each NavEvent on its type and
 * performing one action. Camera and flash events advance the values held in the shared
 * MutableState objects, so composables reading them recompose. Gallery and settings events launch
 * the image picker or open the app's settings through the navigator. GoBack reports its result to
 * the sheet controller and then pops the screen. Event types not listed are ignored.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import fm.here.uicore.navigation.NavigationActions;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhotoPickerEventHandler2 extends Lambda<Unit> implements Function1<NavEvent, Unit> {
    public final Context $context;
    public final MutableState<CameraType> $cameraFacing;
    public final MutableState<FlashMode> $flashMode;
    public final ManagedActivityResultLauncher<String, Uri> $imagePicker;
    public final SheetResultHandler $sheetController;
    public final PhotoPickerContent $this_photoPicker;

    public PhotoPickerEventHandler2(ManagedActivityResultLauncher<String, Uri> imagePicker, PhotoPickerContent photoPickerContent, Context context, SheetResultHandler sheetController, MutableState<CameraType> cameraFacing, MutableState<FlashMode> flashMode) {
        super(1);
        this.$imagePicker = imagePicker;
        this.$this_photoPicker = photoPickerContent;
        this.$context = context;
        this.$sheetController = sheetController;
        this.$cameraFacing = cameraFacing;
        this.$flashMode = flashMode;
    }

    @Override
    public final Unit invoke(NavEvent navEvent) {
        FlashMode nextFlash;
        CameraType nextFacing;
        NavEvent event = navEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof NavEvent.SwapCamera) {
            // Toggles by ordinal: 0 becomes Front and 1 becomes Back. Any other ordinal reaches
            // the throw, so a new camera type needs a branch here.
            int ordinal = this.$cameraFacing.getValue().ordinal();
            MutableState<CameraType> cameraFacing = this.$cameraFacing;
            if (ordinal == 0) {
                nextFacing = CameraType.Front;
            } else {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                nextFacing = CameraType.Back;
            }
            cameraFacing.setValue(nextFacing);
            return Unit.INSTANCE;
        }
        if (event instanceof NavEvent.CycleFlash) {
            // Cycles by ordinal: 0 goes to On, 1 to Off and 2 to Auto. For example, a state at
            // ordinal 1 is set to Off. Any further ordinal throws.
            int ordinal2 = this.$flashMode.getValue().ordinal();
            MutableState<FlashMode> flashMode = this.$flashMode;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        nextFlash = FlashMode.Auto;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    nextFlash = FlashMode.Off;
                }
            } else {
                nextFlash = FlashMode.On;
            }
            flashMode.setValue(nextFlash);
            return Unit.INSTANCE;
        }
        if (event instanceof NavEvent.OnGalleryClick) {
            this.$imagePicker.launch("image/*");
            return Unit.INSTANCE;
        }
        if (event instanceof NavEvent.GoToSettings) {
            PhotoPickerContent photoPickerContent = this.$this_photoPicker;
            String packageName = this.$context.getPackageName();
            NavigationActions.openAppSettings(photoPickerContent.navigator, packageName);
            return Unit.INSTANCE;
        }
        // Events other than the five handled types return without any effect.
        if (!(event instanceof NavEvent.GoBack)) {
            return Unit.INSTANCE;
        }
        // The result is passed to the sheet controller together with the picker's screen before
        // pop(null) runs, so the result is delivered ahead of the navigation change.
        this.$sheetController.onResult(this.$this_photoPicker.screen, ((NavEvent.GoBack) event).result);
        this.$this_photoPicker.navigator.pop(null);
        return Unit.INSTANCE;
    }
}
