package app.core;

/**
 * Launches {@code block} in {@code requiredScope} with the given context and returns a handle that
 * pairs the launched job with its shared result.
 */
public final class CoroutineBridge {
  /**
   * The handle pairs the launched job with fr. requiredScope is not null-checked. Its dispatcher
   * is null when its context has none, and is passed to the block as captured.
   */
  public static final FutureHandle launchFuture(
    CoroutineScope requiredScope,
    CoroutineContext coroutineContext,
    boolean requiresCompletion,
    Function2 block
  ) {
    Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");

    // Create shared result object
    FutureResult fr = new FutureResult(requiresCompletion, Defaults.value, 8);

    // Capture the dispatcher of the required scope
    CoroutineDispatcher dispatcher = requiredScope.getCoroutineContext()
      .get(CoroutineDispatcher.Key);

    // Launch the block in the required scope with the caller's context
    Job inner = BuildersKt.launch(
        requiredScope,
        coroutineContext,
        null,
        new LaunchBlock(true, fr, block, dispatcher, null),
        2
    );

    // The handler is attached after launch. It still runs if the job has already completed.
    inner.invokeOnCompletion(new CancelHandler(fr));
    return new FutureHandle(inner, fr);
  }
}
