/*
 * Sets or clears a user property through owner when run. If a service is present, it passes the
 * record and either the attribute or null, then calls owner.E().
 */
package app.core;

public final class UserPropertySetRunnable implements Runnable {
    public final boolean clear;

    public final whf userAttribute;

    public final cff owner;

    public final eif record;

    public UserPropertySetRunnable(cff owner, eif record, boolean clear, whf userAttribute) {
        this.record = record;
        this.clear = clear;
        this.userAttribute = userAttribute;
        this.owner = owner;
    }

    @Override
    public final void run() {
        y8f service = this.owner.d;
        // Without a service the data is dropped and only a message is logged.
        if (service == null) {
            this.owner.zzj().f.a("Discarding data. Failed to set user property");
            return;
        }
        eif recordVar = this.record;
        kk9.i(recordVar);
        // When clear is true, null is passed instead of userAttribute.
        this.owner.u(service, this.clear ? null : this.userAttribute, recordVar);
        this.owner.E();
    }
}
