/*
 * Runs one of two callbacks according to the sent-request status. Ordinals 0 and 3 run the primary
 * action, 4 runs the secondary action, 1 and 2 throw, and a null status runs the primary action.
 */
package app.core;

public final class FriendshipActionLambda extends Lambda implements Function0 {
    public final SentRequestStatus relation;
    public final Function0<Unit> onPrimaryAction;
    public final Function0<Unit> onSecondaryAction;

    public FriendshipActionLambda(SentRequestStatus sentRequestStatus, Function0<Unit> function0, Function0<Unit> function02) {
        super(0);
        this.relation = sentRequestStatus;
        this.onPrimaryAction = function0;
        this.onSecondaryAction = function02;
    }

    @Override
    public final Object compute() {
        SentRequestStatus sentRequestStatus = this.relation;
        Function0<Unit> function0 = this.onPrimaryAction;
        if (sentRequestStatus != null) {
            // Cases follow the declaration order of the status constants
            switch (sentRequestStatus.ordinal()) {
                // Ordinals outside 0 to 4 match no case and run neither callback.
                case 0:
                    function0.compute();
                    break;
                case 1:
                    throw new IllegalStateException("unexpected".toString());
                case 2:
                    throw new IllegalStateException("unexpected".toString());
                case 3:
                    function0.compute();
                    break;
                case 4:
                    this.onSecondaryAction.compute();
                    break;
            }
        } else {
            function0.compute();
        }
        return Unit.INSTANCE;
    }
}
