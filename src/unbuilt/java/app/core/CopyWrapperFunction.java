package app.core;

public final class CopyWrapperFunction extends Lambda implements Function1 {
    public static final CopyWrapperFunction INSTANCE = new CopyWrapperFunction(1);

    @Override
    public final Object invoke(Object obj) {
        String replyId = ((ElementKey) obj).a;
        Intrinsics.d(replyId, "it");
        return new ElementKey(replyId);
    }

    public CopyWrapperFunction(int i) {
        super(i);
    }
}
