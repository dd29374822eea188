package app.core;

import java.io.IOException;

/**
 * Resumes the continuation with the outcome of the call and cancels the call when invoked.
 *
 * @property call the call being executed.
 * @property continuation the suspended continuation that resumes with the [Response] or IOException.
 */
public final class CallHandler implements Callback, Function1 {
	public final Call call;
	public final CancellableContinuation<Response> continuation;

	/**
	 * Creates a new [CallHandler] for the given [call] and [continuation].
	 */
	public CallHandler(Call call, CancellableContinuationImpl continuation) {
		this.call = call;
		this.continuation = continuation;
	}

	@Override
	public void onFailure(Request request, IOException e) {
		// A canceled request does not resume the continuation. Cancellation is handled through
		// invoke instead.
		if (!request.canceled) {
			Result.Failure failure = ResultFactory.createFailure(e);
			this.continuation.resumeWith(failure);
		}
	}

	@Override
	public void onResponse(Request request, Response response) {
		// The continuation resumes with the response as is, whatever its status.
		this.continuation.resumeWith(response);
	}

	@Override
	public Object invoke(Object cause) {
		try {
			this.call.cancel();
		} catch (Throwable ignored) {
			// Failures while cancelling are ignored.
		}

		return Unit.INSTANCE;
	}
}
