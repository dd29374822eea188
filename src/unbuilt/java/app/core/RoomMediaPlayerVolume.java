package app.core;

/**
 * Suspend lambda that sends a SetVolume command to a media player for each volume value it
 * receives. invoke builds a fresh instance per value through create, so each call owns its own
 * volume field. It then runs invokeSuspend at once, which never suspends and returns Unit.
 */
@DebugMetadata(c = "fm.here.ui.features.room.canvas.state.RoomMediaPlayerState$4", f = "RoomMediaPlayerState.kt", l = {}, m = "invokeSuspend")
public final class RoomMediaPlayerVolume extends SuspendLambda implements Function2 {
    public final MediaPlayerState player;
    public float volume;

    public RoomMediaPlayerVolume(MediaPlayerState mediaPlayerState, Continuation<? super RoomMediaPlayerVolume> continuation) {
        super(2, continuation);
        this.player = mediaPlayerState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        RoomMediaPlayerVolume roomMediaPlayerVolume = new RoomMediaPlayerVolume(this.player, (Continuation<? super RoomMediaPlayerVolume>) continuation);
        // The incoming value may be any Number; it is stored as a float before the body runs, for
        // example 0.5.
        roomMediaPlayerVolume.volume = ((Number) obj).floatValue();
        return (Continuation<Unit>) (Continuation) roomMediaPlayerVolume;
    }

    @Override
    public final Object invoke(Object value, Object continuationArg) {
        float floatValue = ((Number) value).floatValue();
        Continuation continuation = (Continuation) continuationArg;
        // Passing Unit as the resumed result means throwOnFailure has nothing to rethrow on this
        // first and only step.
        return ((RoomMediaPlayerVolume) (Object) create(Float.valueOf(floatValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed result holds a failure, it is rethrown here before any command is sent.
        ResultKt.throwOnFailure(obj);
        float f = volume;
        PlayerCommand.SetVolume command = new PlayerCommand.SetVolume(f);
        // Only the player's command is sent; the volume is not clamped or checked here.
        player.sendCommand(command);
        return Unit.INSTANCE;
    }
}
