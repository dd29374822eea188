package app.core;

public final class StatusHolder2 {
    /**
     * Starts as null. Under the structural policy, setting an equal string triggers no update.
     */
    public final SnapshotValue status = SharedUtils.createStateHolder(
        null, StructuralPolicy.INSTANCE
    );

    public void setStatus(String what) {
        Intrinsics.checkNotNullParameter(what, "what");
        status.setValue(what);
    }
}
