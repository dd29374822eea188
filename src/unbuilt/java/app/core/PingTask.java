/*
 * Task that sends one frame through conn.W.k(2, 0, false). An IOException is passed to conn.a(2,
 * 2, e) instead of being thrown, and the task always returns -1.
 */
package app.core;

import java.io.IOException;

public final class PingTask extends r0d {

    public final gy5 connection;

    public PingTask(String id, gy5 connection) {
        super(id, true);
        this.connection = connection;
    }

    @Override
    public final long a() {
        gy5 conn = this.connection;
        conn.getClass();
        try {
            conn.W.k(2, 0, false);
        } catch (IOException e) {
            conn.a(2, 2, e);
        }
        return -1L;
    }
}
