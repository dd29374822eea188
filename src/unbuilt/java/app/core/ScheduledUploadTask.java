/*
 * Runnable that applies a consent state through the measurement service. It stores the event first
 * and then applies it with the stored delay, a fixed false argument and the force flag. Only when
 * zzpt.zza() is true and the service config enables consentFlag does it then compare the event
 * with the fallback state.
 */
package app.core;

import com.google.android.gms.internal.measurement.zzpt;

public final class ScheduledUploadTask implements Runnable {
    public final long delayMs;
    public final ConsentState event;
    public final boolean force;
    public final ConsentState fallbackEvent;
    public final MeasurementService service;

    public ScheduledUploadTask(MeasurementService service, ConsentState event, long delayMs, boolean force, ConsentState fallbackEvent) {
        this.event = event;
        this.delayMs = delayMs;
        this.force = force;
        this.fallbackEvent = fallbackEvent;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService service = this.service;
        ConsentState event = this.event;
        service.storeConsent(event);
        MeasurementService.applyConsent(this.service, this.event, this.delayMs, false, this.force);
        if (zzpt.zza() && service.config().isEnabled(null, MeasurementFlags.consentFlag)) {
            MeasurementService.compareConsent(service, event, this.fallbackEvent);
        }
    }
}
