/*
 * Handles group-edit events. SetNewGroupName stores its value in textState. OnSaveClick trims the
 * current text and compares it with lastQuery: when they differ it launches
 * EditGroupNameSaveCoroutine in scope, and otherwise, or when there is no text, it posts null to
 * repository.updates. Any other event type is ignored, and every call returns Unit.
 */
package app.core;

public final class QueryEventHandler extends LambdaBase implements Function1 {

    public final MutableValue<LocaleConfig> textState;

    public final CoroutineContextHolder scope;

    public final ValueHolder<String> lastQuery;

    public final SearchRepository repository;

    public final MutableValue<Boolean> searchEnabled;

    public QueryEventHandler(MutableValue textState, CoroutineContextHolder scope, MutableValue lastQuery, SearchRepository repository, MutableValue searchEnabled) {
        super(1);
        this.textState = textState;
        this.scope = scope;
        this.lastQuery = lastQuery;
        this.repository = repository;
        this.searchEnabled = searchEnabled;
    }

    @Override
    public final Object invoke(Object obj) {
        GroupEditAction event = (GroupEditAction) obj;
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof GroupEditAction.SetNewGroupName) {
            this.textState.setValue(((GroupEditAction.SetNewGroupName) event).value);
        } else if (event instanceof GroupEditAction.OnSaveClick) {
            LocaleConfig value = this.textState.getValue();
            String text;
            String str;
            // str stays null when either the state value or its inner text is null, which leads to
            // the null post below.
            if (value != null && (text = value.text.value) != null) {
                str = Texts.trim(text).toString();
            } else {
                str = null;
            }

            SearchRepository repository = this.repository;
            if (str != null) {
                String value2 = this.lastQuery.getValue();
                // A missing previous value counts as "". For example, a saved text of "  Team  "
                // trims to "Team", and if lastQuery already holds "Team" only null is posted and
                // no coroutine starts.
                if (value2 == null) {
                    value2 = "";
                }
                if (!Intrinsics.areEqual(str, value2)) {
                    // The null context and start arguments, together with mask 3, ask for the
                    // default values of those two parameters.
                    BuildersKt.launch(this.scope, null, null, new EditGroupNameSaveCoroutine(repository, str, this.searchEnabled, null), 3);
                } else {
                    repository.updates.post(null);
                }
            } else {
                repository.updates.post(null);
            }
        }
        return Unit.INSTANCE;
    }
}
