package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public final class PhotoPickerEventHandler extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        CameraAction cameraAction = (CameraAction)obj;
        Intrinsics.d(cameraAction, "event");
        if(cameraAction instanceof CameraAction.GoToSettings) {
            fm.here.uicore.navigation.AppSettings.open(viewModel.navigator, context.getPackageName());
        } else {
            if(cameraAction instanceof CameraAction.OnCaptured) {
                MutableValue<StickerMakerState.PreviewMode> mutableValue = pickerMode;
                MutableValue<Uri> mutableValue1 = pendingUri;
                MutableValue<Bitmap> mutableValue2 = previewBitmap;
                mutableValue.setValue(StickerMakerState.PreviewMode.PhotoPreview);
                Uri uri = ((CameraAction.OnCaptured)cameraAction).uri;
                mutableValue1.setValue(((Uri) (uri)));
                PhotoPickerViewModel photopickerviewmodel = viewModel;
                BuildersKt.Q(photopickerviewmodel.scope, null, null, new StickerGenerateTask(photopickerviewmodel, uri, hasCameraPermission, mutableValue2, mutableValue, null), 3);
            } else
            if(cameraAction instanceof CameraAction.Retake) {
                MutableValue<Uri> mutableValue3 = pendingUri;
                MutableValue<Bitmap> mutableValue4 = previewBitmap;
                PhotoPickerViewModel photopickerviewmodel1 = viewModel;
                BuildersKt.Q(photopickerviewmodel1.scope, null, null, new StickerMakerClearAction(mutableValue3, mutableValue4, null), 3);
                hasCameraPermission.setValue(Boolean.FALSE);
                pickerMode.setValue(StickerMakerState.PreviewMode.CameraPreview);
            } else
            if(cameraAction instanceof CameraAction.SaveStickerClick) {
                MutableValue<Bitmap> mutableValue5 = previewBitmap;
                PhotoPickerViewModel photopickerviewmodel2 = viewModel;
                BuildersKt.Q(photopickerviewmodel2.scope, null, null, new SaveStickerAction(mutableValue5, photopickerviewmodel2, hasCameraPermission, cameraHelper, null), 3);
            } else
            if(Intrinsics.a(cameraAction, CameraAction.OnGalleryClick.INSTANCE)) {
                pickImage.launch("image/*");
            }
        }
        return Unit.a;
    }

    public final PhotoPickerViewModel viewModel;
    public final Context context;
    public final ImagePicker<String, Uri> pickImage;
    public final CameraHelper cameraHelper;
    public final MutableValue<CropRegion> cropState;
    public final MutableValue<DialogState> dialogState;
    public final MutableValue<StickerMakerState.PreviewMode> pickerMode;
    public final MutableValue<Uri> pendingUri;
    public final MutableValue<Boolean> hasCameraPermission;
    public final MutableValue<Bitmap> previewBitmap;

    public PhotoPickerEventHandler(PhotoPickerViewModel photopickerviewmodel, Context context1, ImagePicker<String, Uri> imagepicker, MutableValue<DialogState> mutablevalue, MutableValue<StickerMakerState.PreviewMode> mutablevalue1, MutableValue<Uri> mutablevalue2, MutableValue<Boolean> mutablevalue3, MutableValue<Bitmap> mutablevalue4, CameraHelper camerahelper, MutableValue<CropRegion> mutablevalue5) {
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
