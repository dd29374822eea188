/*
 * A Runnable that sets target's flag value to true when run. Running it more than once leaves the
 * flag true.
 */
package app.core;

public final class FlagSetterRunnable implements Runnable {
    public final FlagOwner target;

    public FlagSetterRunnable(FlagOwner target) {
        super();
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.flag.value = true;
    }
}
