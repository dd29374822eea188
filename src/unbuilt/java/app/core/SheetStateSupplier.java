/*
 * Supplier that, on each invoke, maps the owner presenter's current session state stream through
 * SheetStateMapper and returns the resulting flow.
 */
package app.core;

public final class SheetStateSupplier extends LambdaBase implements ResultSupplier {
    public SheetStateSupplier(CreateGroupPresenter owner) {
        super(0);
        this.owner = owner;
    }

    public final CreateGroupPresenter owner;


    @Override
    public final Object invoke() {

        StateStream state = this.owner.session.state;
        return ViewPreloader.mapFlow(SheetStateMapper.INSTANCE, state);
    }
}
