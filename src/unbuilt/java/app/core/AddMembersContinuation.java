/*
 * Continuation for the suspending addMembers call on GroupsRepository: when resumed, it stores the
 * resumed value, marks its label and calls addMembers again with itself.
 */
package app.core;

@DebugMetadata(c = "fm.here.core.features.groups.GroupsRepository", f = "GroupsRepository.kt", l = 168, m = "addMembers-n3n_2HY")
public final class AddMembersContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final GroupsRepository owner;

    public AddMembersContinuation(GroupsRepository owner, Continuation3<? super AddMembersContinuation> completion) {

        super((Continuation3)completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        int i = label;

        // ORs the top bit into label before re-entering addMembers. A suspended marker is returned
        // unchanged, and any other outcome is wrapped in a Result.
        label = i | 0x80000000;

        Object status = owner.addMembers(null, null, this);

        if (status == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return status;
        }

        return new Result<>(status);
    }
}
