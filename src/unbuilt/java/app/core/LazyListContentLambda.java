/*
 * Fills a lazy column with one item per contact in the captured screen state. The key, content
 * type and row content are each built from the same contacts list, and the row content also
 * receives the state.
 */
package app.core;

public final class LazyListContentLambda extends Lambda implements Function1 {
    public final ShareLandingState $state;

    public LazyListContentLambda(ShareLandingState shareLandingState) {
        super(1);
        this.$state = shareLandingState;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyColumnScope lazyColumnScope = (LazyColumnScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumnScope, "$this$LazyColumn");
        ShareLandingState state = this.$state;
        ItemList<Contact> contacts = state.contacts;
        int size = contacts.size();
        ContactKey contactKey = ContactKey.INSTANCE;
        // If the key object is null, no key function is passed to items.
        ContactKeyAtIndex keyAtIndex = contactKey != null ? new ContactKeyAtIndex(contacts, contactKey) : null;
        ContactContentTypeAtIndex contentTypeAtIndex = new ContactContentTypeAtIndex(contacts, ContactContentType.INSTANCE);
        ContactRowContent rowContent = new ContactRowContent(contacts, state);
        // The item count is read once, when this block runs.
        lazyColumnScope.items(size, keyAtIndex, contentTypeAtIndex, new ComposableBlock(-632812321, rowContent, true));
        return Unit.INSTANCE;
    }
}
