package app.core;

public final class InvocationListener implements ConsumerHolder.ConsumerValue {
    public final SelfieSegmenter owner;

    public InvocationListener(SelfieSegmenter selfieSegmenter) {
        this.owner = selfieSegmenter;
    }

    @Override
    public final void accept(ValueHolder valueHolder, ReferenceCountedCache referenceCountedCache) {
        // An empty holder passes null to getByteBuffer, and whatever that returns still goes to
        // onMaskReady. The second argument is ignored.
        this.owner.onMaskReady.invoke(MpImageBuffers.getByteBuffer((ReferenceCountedCache) valueHolder.get().orElse(null)));
    }
}
