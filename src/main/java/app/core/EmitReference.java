/*
 * Singleton function reference that adapts SuspendAction.emit into a three-argument
 * TripleFunction. apply casts the first argument to the receiver and forwards the value and the
 * Continuation to compute; FlowEmitters exposes it as EMIT.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class EmitReference extends FunctionReferenceBase implements TripleFunction, EmptyMarker7 {
    public static final EmitReference INSTANCE = new EmitReference(3, SuspendAction.class, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return ((SuspendAction) obj).compute(obj2, (Continuation) obj3);
    }

    public EmitReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
