/*
 * A shared two-argument factory that takes a Scope2 and a ParametersHolder and builds a
 * RoomEventRepository from three values fetched from the scope by class: an ej2, an op2 and a
 * UserId, of which only field a is passed on.
 */
package app.core;

public final class ServiceModuleFactory extends LambdaBase implements Function2 {
    public ServiceModuleFactory(int i) {
        super(i);
    }

    public static final ServiceModuleFactory INSTANCE = new ServiceModuleFactory(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope2 scope2 = (Scope2) obj;
        Intrinsics.d(scope2, "$this$scoped");
        Intrinsics.d((ParametersHolder) obj2, "it");
        return new RoomEventRepository((ej2) scope2.a(null, ReflectionHolder.a.b(ej2.class), null),
                (op2) scope2.a(null, ReflectionHolder.a.b(op2.class), null),
                    ((UserId) scope2.a(null, ReflectionHolder.a.b(UserId.class), null)).a);
    }
}
