/*
 * Bridges a callback-style API call to a suspended continuation, resuming it once with a body or a
 * failure.
 */
package app.core;

import retrofit2.HttpException;

public final class RetrofitContinuationCallback implements ApiCallback<Object> {
    public final ResumableContinuation continuation;

    public RetrofitContinuationCallback(ResumableContinuationImpl continuationImpl) {
        this.continuation = continuationImpl;
    }

    @Override // app.core.ApiCallback
    public final void onFailure(Throwable th) {
        // A transport failure resumes the continuation with a failure that wraps the throwable as
        // given.
        Result.Failure failure = ResultKt.createFailure(th);
        this.continuation.resumeWith(failure);
    }

    @Override // app.core.ApiCallback
    public final void onResponse(ApiCall<Object> apiCall, TaggedValue<Object> taggedValue) {
        // Success is read from the raw response; a non-successful status resumes with an
        // HttpException built from the whole response rather than with its body.
        boolean successful = taggedValue.raw.isSuccessful();
        Continuation3 continuation3 = this.continuation;
        if (successful) {
            continuation3.resumeWith(taggedValue.body);
        } else {
            continuation3.resumeWith(ResultKt.createFailure(new HttpException(taggedValue)));
        }
    }
}
