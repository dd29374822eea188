/*
 * Casts its scope and composer arguments, opens and closes one empty group under a fixed key, and
 * hands back the stored float state reference.
 */
package app.core;

public final class FloatStateLambda extends LambdaBase implements Fn3 {
    public final StateRef<Float> value;

    public FloatStateLambda(StateRef<Float> value) {
        super(3);
        this.value = value;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxContainer.Scope scope = (BoxContainer.Scope) scopeArg;
        ComposeContext composer = (ComposeContext) composerArg;
        ((Number) changedArg).intValue();
        composer.startGroup(438406499);
        composer.endGroup();
        // The holder itself is returned, not the float it currently holds.
        return value;
    }
}
