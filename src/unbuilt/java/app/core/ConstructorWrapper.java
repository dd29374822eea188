/*
 * Function reference that turns a reflected Constructor into a ConstructorCaller. Its name, JVM
 * signature and owner describe ConstructorCaller's constructor that takes a Constructor, and the
 * single INSTANCE is the shared reference.
 */
package app.core;

import java.lang.reflect.Constructor;

public final class ConstructorWrapper extends FunctionReference implements Function1 {
    public static final ConstructorWrapper INSTANCE = new ConstructorWrapper(1);

    public ConstructorWrapper(int arity) {
        super(arity);
    }

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final Object invoke(Object obj) {
        Constructor constructor = (Constructor) obj;
        // A null constructor is rejected before any wrapping happens.
        Checks.checkNotNullParameter(constructor, "p0");
        return new ConstructorCaller(constructor);
    }

    @Override
    public final UiEvent getOwner() {
        return Reflection.factory.getOrCreateKotlinClass(ConstructorCaller.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Constructor;)V";
    }
}
