/*
 * Click handler that takes an ElementKey. It passes the key's string value to the friend-search
 * view model's event callback as an add-friend event tagged with the search analytics source.
 */
package app.core;

public final class SearchAction extends Lambda implements Function1 {
    public final FriendSearchViewModel $viewModel;

    public SearchAction(FriendSearchViewModel friendSearchViewModel) {
        super(1);
        this.$viewModel = friendSearchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        String key = ((ElementKey) obj).value;
        Intrinsics.checkNotNullParameter(key, "it");
        this.$viewModel.onEvent.invoke(new FriendSearchEvent.OnAddFriendClick(key, Analytics.Source.SEARCH));
        return Unit.INSTANCE;
    }
}
