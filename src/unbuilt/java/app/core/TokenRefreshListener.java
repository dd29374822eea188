/*
 * Token event listener that does not read the event. When the stored provider's check returns
 * true, it calls a method on the provider's enclosing FirebaseMessaging instance, and otherwise it
 * does nothing.
 */
package app.core;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements TokenListener
{
	public final FirebaseMessaging.a provider;

	public TokenRefreshListener( final FirebaseMessaging.a provider )
	{
		super();
		this.provider = provider;
	}

	@Override
	public final void onEvent( final TokenEvent event )
	{
		final FirebaseMessaging.a provider = this.provider;
		if( provider.b() )
		{
			final com.google.firebase.messaging.a store = FirebaseMessaging.n;
			provider.this$0.g();
		}
	}
}
