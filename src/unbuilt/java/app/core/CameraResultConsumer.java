/*
 * Completes the pending camera transaction with a received image. On the main thread it checks
 * that a transaction exists, and that the image's tag under the transaction's key equals the first
 * expected id. It then sends a SuccessEvent to the listener's consumer and clears the transaction.
 */
package app.core;

import j$.util.Objects;

public final class CameraResultConsumer implements ValueConsumer {
    public final ResultHolder2 pending;

    public CameraResultConsumer(ResultHolder2 cameraResultHandler) {
        this.pending = cameraResultHandler;
    }

    @Override
    public final void accept(Object imageProxy) {
        androidx.camera.core.e imageProxy2 = (androidx.camera.core.e) imageProxy;
        ResultHolder2 pending = this.pending;
        pending.getClass();
        ThreadChecker.assertMainThread();
        ValidationUtils.checkState(pending.transaction != null, null);
        Object obj = imageProxy2.u0().getTagBundle().tags.get(pending.transaction.tagKey);
        Objects.requireNonNull(obj);
        ValidationUtils.checkState(((Integer) obj).intValue() == ((Integer) pending.transaction.expectedIds.get(0)).intValue(), null);
        pending.listener.consumer.accept(new SuccessEvent(pending.transaction, imageProxy2));
        // With the transaction cleared, a second image fails the check above until a new
        // transaction is set.
        pending.transaction = null;
    }
}
