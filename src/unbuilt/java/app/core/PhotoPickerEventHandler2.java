package app.core;

import android.content.Context;
import android.net.Uri;

import fm.here.uicore.navigation.SettingsNavigation;

import kotlin.NoWhenBranchMatchedException;

/**
 * Handles camera screen events: swap camera, cycle flash, gallery, settings and back. Any other
 * event is ignored.
 */
public final class PhotoPickerEventHandler2 extends Lambda implements Function1<NavEvent, Unit> {
    public final Context $context;
    public final MutableValue<CameraType> $cameraFacing;
    public final MutableValue<ContentUri> $flashMode;
    public final ContentLauncher<String, Uri> $imagePicker;
    public final SheetController $sheetController;
    public final PhotoPickerContent $this_photoPicker;

    public PhotoPickerEventHandler2(ContentLauncher<String, Uri> imagePicker, PhotoPickerContent photoPickerContent, Context context, SheetController sheetController, MutableValue<CameraType> cameraFacing, MutableValue<ContentUri> flashMode) {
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
        ContentUri nextFlash;
        CameraType nextFacing;
        NavEvent event = navEvent;
        Intrinsics.d(event, "event");
        // Two-way toggle by ordinal: 0 becomes Front and 1 becomes Back. Any further constant
        // throws NoWhenBranchMatchedException.
        if (event instanceof NavEvent.SwapCamera) {
            int ordinal = this.$cameraFacing.getValue().ordinal();
            MutableValue<CameraType> cameraFacing = this.$cameraFacing;
            if (ordinal == 0) {
                nextFacing = CameraType.Front;
            } else {
                if (ordinal != 1) {
                    throw new NoWhenBranchMatchedException();
                }
                nextFacing = CameraType.Back;
            }
            cameraFacing.setValue(nextFacing);
            return Unit.a;
        }
        // Cycles flash by ordinal: 0 goes to On, 1 to Off, 2 to Auto. A new constant without a
        // branch here throws.
        if (event instanceof NavEvent.CycleFlash) {
            int ordinal2 = this.$flashMode.getValue().ordinal();
            MutableValue<ContentUri> flashMode = this.$flashMode;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        nextFlash = ContentUri.Auto;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    nextFlash = ContentUri.Off;
                }
            } else {
                nextFlash = ContentUri.On;
            }
            flashMode.setValue(nextFlash);
            return Unit.a;
        }
        if (event instanceof NavEvent.OnGalleryClick) {
            // The picker is limited to image MIME types.
            this.$imagePicker.launch("image/*");
            return Unit.a;
        }
        if (event instanceof NavEvent.GoToSettings) {
            PhotoPickerContent photoPickerContent = this.$this_photoPicker;
            String packageName = this.$context.getPackageName();
            // Passing this app's package name makes the settings screen open for this app.
            SettingsNavigation.openAppSettings(photoPickerContent.navigator, packageName);
            return Unit.a;
        }
        if (!(event instanceof NavEvent.GoBack)) {
            return Unit.a;
        }
        // The result is delivered before navigating back, while this screen is still current.
        this.$sheetController.deliver(this.$this_photoPicker.screen, ((NavEvent.GoBack) event).result);
        this.$this_photoPicker.navigator.navigateBack(null);
        return Unit.a;
    }
}
