package app.core

/**
 * The app's remotely configurable values (RemoteConfigProvider reads them from remote config with
 * EnvironmentConfig's values as defaults). Members are added as their callers come into the build.
 */
interface ConfigSource {
    /** Room names a link can't open, as they are app routes. */
    val reservedRoutes: Set<String>
}
