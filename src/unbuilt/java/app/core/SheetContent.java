/*
 * Composable content lambda that shows a MaterialSheet with the model's content provider and a
 * fixed shape. When the changed bits masked with 11 equal 2 and the composer is skipping, the
 * group is skipped. Otherwise the sheet is emitted again.
 */
package app.core;

public final class SheetContent extends LambdaBase implements Function2
{
	public final SheetModel state;

	public SheetContent( final SheetModel state )
	{
		super( 2 );
		this.state = state;
	}

	public final Object invoke( final Object $composer, final Object $changed )
	{
		final Composer composer = (Composer) $composer;
		final int changed = ((Number) $changed).intValue();
		if( (changed & 11) != 2 || !composer.skipping() )
		{
			androidx.compose.ui.d modifier = androidx.compose.ui.d.a.b;
			modifier = (androidx.compose.ui.d) androidx.compose.foundation.layout.h.n( modifier, 48 );
			MaterialSheet.show( this.state.contentProvider,
					modifier,
					1,
					SheetDefaults.shape,
					null,
					null,
					composer,
					432,
					48
					);
		}
		else
		{
			composer.skipToGroupEnd();
		}

		return Unit.INSTANCE;
	}
}
