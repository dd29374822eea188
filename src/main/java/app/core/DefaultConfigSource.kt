package app.core

/**
 * ConfigSource with no remote values: each value is EnvironmentConfig's default, as
 * RemoteConfigProvider returns it while remote config has nothing. Bound until RemoteConfigProvider
 * comes into the build with its remote config store (ConfigCatProxy).
 */
class DefaultConfigSource(private val environment: EnvironmentConfig) : ConfigSource {
    override val reservedRoutes: Set<String> get() = environment.reservedRoutesDefault
}
