/*
 * Bridges an event emitter to an upload queue. Every event, whatever its arguments, takes the
 * loader's current upload part and sends it to the target queue through QueueSender.
 */
package app.core;

public final class ListenerBinding implements EventEmitter.Listener {
    public final TypedQueue target;
    public final MediaUploader loader;

    public ListenerBinding(TypedQueue typedQueue, MediaUploader mediaUploader) {
        this.target = typedQueue;
        this.loader = mediaUploader;
    }

    @Override
    public final void onEvent(Object[] args) {
        MediaUploader.UploadPart uploadPart = this.loader.currentPart();
        QueueSender.send(this.target, uploadPart);
    }
}
