/*
 * Builds a LobbyRepository for a dependency-injection scope, resolving each of its eight
 * constructor dependencies from the given Koin scope; the parameters holder is never read.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import org.koin.core.scope.Scope;

public final class ScopedServiceFactory extends LambdaBase implements BinaryFunction {
    /**
     * Shared instance with arity 2, matching the (scope, parameters) call; it keeps no state, so
     * one instance serves every scope.
     */
    public static final ScopedServiceFactory INSTANCE = new ScopedServiceFactory(2);

    @Override
    public final Object invoke(Object scope2, Object parametersHolder) {
        Scope scope22 = (Scope) scope2;
        // Each dependency is resolved from the scope by class, with no qualifier or parameters.
        // The last argument is the scope's user id.
        return new LobbyRepository((CoroutineScope) scope22.get(ReflectionHolder.factory.kclass(CoroutineScope.class), null, null), (EnvironmentConfig) scope22.get(ReflectionHolder.factory.kclass(EnvironmentConfig.class), null, null), (GroupsService) scope22.get(ReflectionHolder.factory.kclass(GroupsService.class), null, null), (LobbyService) scope22.get(ReflectionHolder.factory.kclass(LobbyService.class), null, null), (RoomPresenceWriter) scope22.get(ReflectionHolder.factory.kclass(RoomPresenceWriter.class), null, null), (RoomRepository) scope22.get(ReflectionHolder.factory.kclass(RoomRepository.class), null, null), (ScopeProvider) scope22.get(ReflectionHolder.factory.kclass(ScopeProvider.class), null, null), (String) scope22.get(ReflectionHolder.factory.kclass(String.class), null, null));
    }

    public ScopedServiceFactory(int arity) {
        super(arity);
    }
}
