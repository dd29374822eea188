/*
 * Event handler for the sticker maker's camera step. It matches each CameraAction by type and
 * turns it into Compose state writes and coroutines launched on the presenter's scope. The step,
 * pending URI, permission flag and preview bitmap are MutableState objects shared with the caller,
 * so writes here recompose whoever reads them. Generating, clearing and saving run as launched
 * jobs, while step and flag writes happen at once on the calling thread.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PhotoPickerEventHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        CameraAction cameraAction = (CameraAction)obj;
        Intrinsics.checkNotNullParameter(cameraAction, "event");
        // Opens the app's system settings page, identified by this context's package name, through
        // the presenter's navigator.
        if(cameraAction instanceof CameraAction.GoToSettings) {
            fm.here.uicore.navigation.AppSettings.open(viewModel.navigator, context.getPackageName());
        } else {
            // The step and pending URI are set before the generate job starts, so the preview step
            // shows at once while the bitmap is produced; the job also receives the preview bitmap
            // and step states to update later.
            if(cameraAction instanceof CameraAction.OnCaptured) {
                MutableState<StickerMakerState.Step> mutableValue = pickerMode;
                MutableState<Uri> mutableValue1 = pendingUri;
                MutableState<Bitmap> mutableValue2 = previewBitmap;
                mutableValue.setValue(StickerMakerState.Step.PhotoPreview);
                Uri uri = ((CameraAction.OnCaptured)cameraAction).uri;
                mutableValue1.setValue(((Uri) (uri)));
                StickerMakerPresenter photopickerviewmodel = viewModel;
                BuildersKt.launch(photopickerviewmodel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) StickerMakerJobs.generate(new StickerGenerateTask(photopickerviewmodel, uri, hasCameraPermission, mutableValue2, mutableValue)));
            } else
            if(cameraAction instanceof CameraAction.Retake) {
                MutableState<Uri> mutableValue3 = pendingUri;
                MutableState<Bitmap> mutableValue4 = previewBitmap;
                StickerMakerPresenter photopickerviewmodel1 = viewModel;
                BuildersKt.launch(photopickerviewmodel1.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new StickerMakerClearAction(mutableValue3, mutableValue4, null));
                hasCameraPermission.setValue(Boolean.FALSE);
                pickerMode.setValue(StickerMakerState.Step.CameraPreview);
            } else
            if(cameraAction instanceof CameraAction.SaveStickerClick) {
                MutableState<Bitmap> mutableValue5 = previewBitmap;
                StickerMakerPresenter photopickerviewmodel2 = viewModel;
                BuildersKt.launch(photopickerviewmodel2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) new SaveStickerAction(mutableValue5, photopickerviewmodel2, hasCameraPermission, cameraHelper, null));
            } else
            if(Intrinsics.areEqual(cameraAction, CameraAction.OnGalleryClick.instance)) {
                pickImage.launch("image/*");
            }
        }
        return Unit.INSTANCE;
    }

    public final StickerMakerPresenter viewModel;
    public final Context context;
    public final ActivityResultLauncher<String> pickImage;
    public final CameraHelper cameraHelper;
    public final MutableState<CropRegion> cropState;
    public final MutableState<DialogState> dialogState;
    public final MutableState<StickerMakerState.Step> pickerMode;
    public final MutableState<Uri> pendingUri;
    public final MutableState<Boolean> hasCameraPermission;
    public final MutableState<Bitmap> previewBitmap;

    /**
     * Parameters are not in field order: the first state is dialogState, then step, pending URI,
     * permission flag and preview bitmap, with the camera helper and crop state last.
     */
    public PhotoPickerEventHandler(StickerMakerPresenter photopickerviewmodel, Context context1, ActivityResultLauncher<String> imagepicker, MutableState<DialogState> mutablevalue, MutableState<StickerMakerState.Step> mutablevalue1, MutableState<Uri> mutablevalue2, MutableState<Boolean> mutablevalue3, MutableState<Bitmap> mutablevalue4, CameraHelper camerahelper, MutableState<CropRegion> mutablevalue5) {
        super(1);
        viewModel = photopickerviewmodel;
        context = context1;
        pickImage = imagepicker;
        dialogState = mutablevalue;
        pickerMode = mutablevalue1;
        pendingUri = mutablevalue2;
        hasCameraPermission = mutablevalue3;
        previewBitmap = mutablevalue4;
        cameraHelper = camerahelper;
        cropState = mutablevalue5;
    }
}
