/*
 * Supplies the body of a DisposableEffect: it holds one SheetResultHandler, one MoodSheetContent
 * and three MutableState holders, and each invoke returns a new EditMoodDisposable built from
 * those five values.
 */
package fm.here.ui.features.profile;

import app.core.EditMoodDisposable;
import app.core.Mood;
import app.core.MoodSheetContent;
import app.core.SheetResultHandler;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileEffectFactory extends Lambda implements Function1 {
	
	public final SheetResultHandler scope;
	public final MoodSheetContent repository;
	public final MutableState<String> nameState;
	public final MutableState<Mood.Theme.Colors> moodState;
	public final MutableState<String> bioState;
	
	public ProfileEffectFactory(SheetResultHandler scope, MoodSheetContent repository, MutableState<String> nameState, MutableState<Mood.Theme.Colors> moodState, MutableState<String> bioState) {
		super(1);
		this.scope = scope;
		this.repository = repository;
		this.nameState = nameState;
		this.moodState = moodState;
		this.bioState = bioState;
	}
	
	@Override
	public final Object invoke(Object effectScope) {
		// The argument must be a DisposableEffectScope. A value of another type fails the cast,
		// null fails this check, and the scope itself is not passed on to the disposable.
		Intrinsics.checkNotNullParameter((DisposableEffectScope) effectScope, "$this$DisposableEffect");
		return new EditMoodDisposable(this.scope, this.repository, this.nameState, this.moodState, this.bioState);
	}
}
