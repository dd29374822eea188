/*
 * Both logging methods build the same ktc record from the current level and append it to entries,
 * so the message passed to b has no effect. level and entries must be set before either method is
 * called.
 */
package app.core;

import java.util.Queue;

/**
 * Logger that queues one event, carrying only the level, for each call.
 */
public final class TraceLogger implements ln7 {
    public String name;

    @Override
    public final void a() {
        ktc event = new ktc();
        System.currentTimeMillis();
        event.a = level;
        Thread.currentThread().getName();
        entries.add(event);
    }

    @Override
    public final void b(String message) {
        ktc event = new ktc();
        System.currentTimeMillis();
        event.a = level;
        Thread.currentThread().getName();
        entries.add(event);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public Queue<ktc> entries;
    public itc level;
}
