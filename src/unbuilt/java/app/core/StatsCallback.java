/*
 * Listener that reads a stats response map and, when the status is not ok, logs the failure
 * through the owning StatsClient's logger.
 */
package app.core;

import java.util.Map;

public final class StatsCallback implements StatsClient.Listener {
    public final StatsClient statsClient;

    public StatsCallback(StatsClient statsClient) {
        this.statsClient = statsClient;
    }

    @Override
    public final void onResponse(Map<String, Object> response) {
        // The status is under key "s", and any value other than "ok" counts as a failure whose
        // message is read from "d".
        String status = (String) response.get("s");
        if (!status.equals("ok")) {
            String errorMessage = (String) response.get("d");
            StatsClient statsClient = this.statsClient;
            // The message string is built only when the logger reports that it will log.
            if (statsClient.logger.isLoggable()) {
                String str3 = "Failed to send stats: " + status + " (message: " + errorMessage + ")";
                Object[] objArr2 = new Object[0];
                statsClient.logger.log(str3, null, objArr2);
            }
        }
    }
}
