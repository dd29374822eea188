package app.core;

import fm.here.ui.features.welcome.SignInResultTask;
import fm.here.ui.features.welcome.SignInWithGoogleStateImpl;

public final class SignInWithGoogleHandler extends FunctionReferenceBase implements UnaryFunction {
    public SignInWithGoogleHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        SignInActivityResult p0 = (SignInActivityResult) obj;
        RuntimeChecks.checkParameterNotNull(p0, "p0");
        SignInWithGoogleStateImpl state = (SignInWithGoogleStateImpl) this.receiver;
        SignInResultTask task = new SignInResultTask(state, p0, null);
        CommonUtils.launch(state.scope, null, null, task, 3);
        return UnitValue.INSTANCE;
    }
}
