/*
 * Resumption frame for FirebaseStorageService.uploadImage: invokeSuspend stores the resumed value
 * in result, sets the top bit of state and calls uploadImage again with this frame.
 * COROUTINE_SUSPENDED is passed back unchanged, and any other return is wrapped in i9a.
 */
package app.core;

import app.core.hj2;
import app.core.i9a;
import app.core.or2;
import app.core.rc2;
import app.core.tc2;

@or2(c = "fm.here.api.features.FirebaseStorageService", f = "FirebaseStorageService.kt", l = 127, m = "uploadImage-yxL6bBk")
public final class FirebaseImageUploadContinuation extends tc2 {
    public Object result;
    public final FirebaseStorageService service;
    public int state;

    public FirebaseImageUploadContinuation(FirebaseStorageService firebaseStorageService, rc2<? super FirebaseImageUploadContinuation> continuation) {
        super((rc2) continuation);
        this.service = firebaseStorageService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, e.g. 1 becomes
        // 0x80000001.
        this.state |= Integer.MIN_VALUE;
        Object uploadResult = this.service.uploadImage(null, null, false, null, this);
        return uploadResult == hj2.COROUTINE_SUSPENDED ? uploadResult : new i9a<>(uploadResult);
    }
}
