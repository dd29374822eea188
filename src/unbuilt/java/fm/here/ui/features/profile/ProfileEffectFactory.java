package fm.here.ui.features.profile;

import app.core.EditMoodDisposable;
import app.core.Mood;
import app.core.MoodSheetContent;
import app.core.Router;
import app.core.g17;
import app.core.j45;
import app.core.ng8;
import app.core.q73;
import app.core.qi6;

/**
 * Builds a new EditMoodDisposable on every call from the router, sheet content and the name, mood
 * and bio states captured at construction. Nothing is cached between calls.
 */
public final class ProfileEffectFactory extends g17 implements j45 {
	
	public final Router scope;
	public final MoodSheetContent repository;
	public final ng8<String> nameState;
	public final ng8<Mood.Edit.Selection> moodState;
	public final ng8<String> bioState;
	
	public ProfileEffectFactory(Router scope, MoodSheetContent repository, ng8<String> nameState, ng8<Mood.Edit.Selection> moodState, ng8<String> bioState) {
		super(1);
		this.scope = scope;
		this.repository = repository;
		this.nameState = nameState;
		this.moodState = moodState;
		this.bioState = bioState;
	}
	
	@Override
	public final Object invoke(Object effectScope) {
		qi6.d((q73) effectScope, "$this$DisposableEffect");
		return new EditMoodDisposable(this.scope, this.repository, this.nameState, this.moodState, this.bioState);
	}
}
