/*
 * Produces the current user's state as a stream. On each compute it asks the host's repository to
 * observe its own userId and maps every (entry, status) pair through UserStateMapper.
 */
package app.core;

public final class CurrentStateSupplier extends LambdaBase implements ResultSupplier {
    public final UserStateHost source;

    public CurrentStateSupplier(UserStateHost host) {
        super(0);
        this.source = host;
    }

    @Override
    public Object compute() {
        UserRepository repository = source.repository;
        ObservableStream<ValuePair<UserEntry, UserStatus>> stream = repository.observeUser(repository.userId);
        return Flows.map(UserStateMapper.instance, stream);
    }
}
