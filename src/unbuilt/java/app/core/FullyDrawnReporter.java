/*
 * Calls reportFullyDrawn on the held activity each time compute runs, returning null.
 */
package app.core;

public final class FullyDrawnReporter implements ResultSupplier {
    public final ReportingActivity activity;

    public FullyDrawnReporter(ReportingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object compute() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
