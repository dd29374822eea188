package app.core;

@DebugMetadata(c = "fm.here.app.dfm.DfmManager$getOrInstallOnDemand$3$3", f = "DfmManager.kt", l = {}, m = "invokeSuspend")
public final class GetOrInstallOnDemandCoroutine extends SuspendLambda implements Function2 {
    public Object result;

    // Always throws NullPointerException right after super, so only the two-argument constructor
    // yields instances.
    public GetOrInstallOnDemandCoroutine() {
        super(0);
        throw null;
    }

    public GetOrInstallOnDemandCoroutine(int arity, Continuation3 completion) {
        super(arity, completion);
    }

    @Override
    public final Continuation3<Unit> create(Object value, Continuation3<?> completion) {
        // Each invocation gets a fresh instance holding its own argument, so calls never share
        // result.
        GetOrInstallOnDemandCoroutine getOrInstallOnDemandCoroutine = new GetOrInstallOnDemandCoroutine(2, completion);
        getOrInstallOnDemandCoroutine.result = value;
        return (Continuation3<Unit>) (Continuation3) getOrInstallOnDemandCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GetOrInstallOnDemandCoroutine) (Object) create(obj, (Continuation3) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resumption result before the stored value is read.
        ResultKt.throwOnFailure(result);
        return Boolean.valueOf(this.result != null);
    }
}
