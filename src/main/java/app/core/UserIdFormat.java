// Stands for UserId's toString (invented name): UserId.describe.
package app.core;

public final class UserIdFormat {
    private UserIdFormat() {
    }

    public static String toText(String userId) {
        return UserId.describe(userId);
    }
}
