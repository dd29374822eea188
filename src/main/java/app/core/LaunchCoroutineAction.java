package app.core;

public final class LaunchCoroutineAction extends g17 implements h45 {
    public final aa1 $action;
    public final ej2 $scope;

    public LaunchCoroutineAction(ej2 scope, aa1 action) {
        super(0);
        this.$scope = scope;
        this.$action = action;
    }

    @Override
    public final Object d() {
        // Each call makes a new continuation, so calls share no state; the call returns vqd.a
        // without waiting.
        ProfileLoadContinuation profileLoadContinuation = new ProfileLoadContinuation(this.$action, null);
        rb4.Q(this.$scope, null, null, profileLoadContinuation, 3);
        return vqd.a;
    }
}
