/*
 * Continuation for ProfileService.validateUsername. On resume it stores the result, marks the call
 * as resuming and re-enters validateUsername with itself. It returns the suspension marker if the
 * call suspends again, or otherwise the validation wrapped in a Result.
 */
package app.core;

import java.io.Serializable;

@DebugMetadata(c = "fm.here.api.features.profile.service.ProfileService", f = "ProfileService.kt", l = 76, m = "validateUsername-OqEelak")
public final class ValidateUsernameContinuation extends ContinuationImpl {
    public Object invokeSuspend;
    public int label;
    public final ProfileService service;

    public ValidateUsernameContinuation(ProfileService profileService, Continuation<? super ValidateUsernameContinuation> continuation) {
        super((Continuation) continuation);
        this.service = profileService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.invokeSuspend = obj;
        // Setting the sign bit tells validateUsername that this is a resumption, so it continues
        // from label instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        Serializable validateUsername = this.service.validateUsername(null, this);
        if (validateUsername == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return validateUsername;
        }
        UsernameValidation validation = (UsernameValidation) validateUsername;
        return new Result<>(validation);
    }
}
