/*
 * Holds a shared composable lambda that renders the locked-by-admin text.
 */
package app.core;

public final class LockedByAdminContent {
    public static final ComposableLambda2 lockedByAdminContent = new ComposableLambda2(-1953686270, LockedByAdminLambda.INSTANCE, false);

}
