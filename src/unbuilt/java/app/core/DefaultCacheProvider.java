package app.core;

/**
 * Provides a new {@link DefaultCache} on each request.
 */
public final class DefaultCacheProvider implements Provider {
	/**
	 * The holder class creates the instance on first access to INSTANCE.
	 */
	public static final class Holder {
		public static final DefaultCacheProvider INSTANCE = new DefaultCacheProvider();
	}

	@Override
	public final Object get() {
		// Nothing is cached; every call returns a new cache.
		return new DefaultCache();
	}
}
