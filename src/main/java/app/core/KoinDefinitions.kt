package app.core

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import retrofit2.Retrofit
import org.koin.core.definition.Definition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The Koin definition lambdas that the first commit's module definitions name and no file holds, written from what
// each definition registers (its bound type) and the constructor it calls in the build.

/** ModuleInitializer's ConnectivityManager: the system service. */
object ConnectivityManagerDefinition : (Scope, ParametersHolder) -> ConnectivityManager {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        scope.androidContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
}

/** A first-commit definition lambda (a raw Function2 over Koin's Scope and ParametersHolder) as a Koin Definition. */
@Suppress("UNCHECKED_CAST")
fun <T> Function2<*, *, *>.definition(): Definition<T> = this as Definition<T>

/**
 * The remote config's client as ServiceDefinition hands it to ConfigCatProxy (the first commit's config service reads
 * `configClient` from it): where this environment's ConfigCat config is fetched.
 */
class Preferences(environment: EnvironmentConfig) {
    val configClient: StateFlow<EnvironmentConfig.ConfigCatConfig> = MutableStateFlow(environment.configCat)
}

/** Declares [declaration] (a first-commit authed-scope block, a raw Function1 over Koin's ScopeDSL) in the authed scope. */
@Suppress("UNCHECKED_CAST")
fun Module.authedScope(declaration: Function1<*, *>) = KoinScopeKt.scope(this, declaration as (ScopeDSL) -> Unit)

/**
 * The authed scope's definition wrappers that the first-commit blocks name (as ScopedInvoker16 is one): each makes its
 * factory's instance in the scope.
 */
open class AuthedDefinition(factory: Function2<*, *, *>, @Suppress("UNUSED_PARAMETER") scope: ScopeDSL) :
    (Scope, ParametersHolder) -> Any? by factory.definition()

class LobbyServiceBinding(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)
class ScopeFactoryBinding(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)
class ChatRepositoryScopedDefinition(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)
class ChatManagerScopedDefinition(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)
class UserProfileRepositoryFactory(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)
class GroupsRepositoryFactory(factory: Function2<*, *, *>, scope: ScopeDSL) : AuthedDefinition(factory, scope)

// The authed scope's factories that the first-commit blocks name, each making its type from the scope.

/** AuthedScopeModule2's LobbyService: Firestore, the IO dispatcher and the room API. */
object LobbyServiceFactory : (Scope, ParametersHolder) -> LobbyService {
    override fun invoke(scope: Scope, params: ParametersHolder) = LobbyService(scope.get(), Dispatchers.IO, scope.get())
}

/** AuthedScopeModule2's name for the first commit's RoomApiScopeFactory (the REST room API over the app's Retrofit). */
object RoomApiFactory {
    @JvmField val INSTANCE = RoomApiScopeFactory.INSTANCE
}

/** AuthedScopeDefinition's ChatRepository: the chat service, the scope, the members seen, the socket and the user id. */
object ChatRepositoryProvider : (Scope, ParametersHolder) -> ChatRepository {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        ChatRepository(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}

/** AuthedScopeDefinition's ChatManager. */
object ChatManagerProvider : (Scope, ParametersHolder) -> ChatManager {
    override fun invoke(scope: Scope, params: ParametersHolder) = ChatManager(scope.get())
}

/**
 * The signed-in user's chat sender, as AuthedScopeDefinition declares it; its send members come with their callers
 * (ChatSendCoroutine, not in the build), over [chats].
 */
class ChatManager(val chats: ChatRepository)

/** AuthedModuleDefinition's first definition: the profile store (ImageStore) over Firestore and the scope. */
object ScopedServiceCreator : (Scope, ParametersHolder) -> ImageStore {
    override fun invoke(scope: Scope, params: ParametersHolder) = ImageStore(scope.get(), scope.get())
}

/** AuthedScopeModule5's name for the first commit's ServiceFactory2 (GroupsRepository: the scope, the groups service, the socket, the user id). */
object GroupsRepositoryProvider {
    @JvmField val INSTANCE = ServiceFactory2.INSTANCE
}

/** AuthedScopeModule5's data layer under the groups repository: GroupsService (uploads, the groups and room APIs, the socket). */
object DataRepositoryProvider : (Scope, ParametersHolder) -> GroupsService {
    override fun invoke(scope: Scope, params: ParametersHolder) = GroupsService(scope.get(), scope.get(), scope.get(), scope.get())
}
