/*
 * Zero-argument function that returns GroupRegistry.current's group each time it is invoked, so
 * callers get the value at call time.
 */
package app.core;

public final class GroupProvider extends Lambda implements Function0 {
    public static final GroupProvider instance = new GroupProvider(0);

    @Override
    public final Object invoke() {
        return GroupRegistry.current.group;
    }

    public GroupProvider(int i) {
        super(i);
    }
}
