/*
 * Delivers one recorded event to an EventService when run. If the service has no binder at that
 * moment, the event is logged as discarded and dropped. Otherwise it is sent with the extras, or
 * with null extras when useNullExtras is set, and afterSend is called.
 */
package app.core;

public final class ServiceEventTask implements Runnable {
	public final EventService service;
	public final boolean useNullExtras;
	public final ParcelableEvent extras;
	public final ParcelableRecord event;

	public ServiceEventTask(EventService eventService, ParcelableRecord parcelableRecord, boolean z, ParcelableEvent parcelableEvent, String str) {
		this.useNullExtras = z;
		this.extras = parcelableEvent;
		this.service = eventService;
		this.event = parcelableRecord;
	}

	@Override
	public final void run() {
		EventService eventService = this.service;
		// The binder is read at run time, not at construction, so a service that binds after the
		// task was created still receives the event.
		ServiceBinder binder = eventService.binder;
		if (binder == null) {
			eventService.logger().errors.log("Discarding data. Failed to send event to service");
			return;
		}
		ParcelableRecord record = this.event;
		// The record must be non-null before it is sent.
		NullChecks.requireNonNull(record);
		eventService.sendToService(binder, this.useNullExtras ? null : this.extras, record);
		eventService.afterSend();
	}
}
