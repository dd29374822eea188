/*
 * Answers window queries for a player by casting this to PlayerImpl, so a subclass that is not a
 * PlayerImpl throws ClassCastException on any query. An empty timeline makes every query return
 * false before the window index is read. The single window field is refilled by each getWindow
 * call, so these methods share it.
 */
package app.core;

public abstract class TimelineNavigator implements Player {
  public final Timeline.Window window = new Timeline.Window();

  @Override
  public final boolean hasPreviousWindow() {
    final var player = (PlayerImpl) this;
    final var timeline = player.getCurrentTimeline();
    if (timeline.isEmpty()) {
      return false;
    }
    final var currentWindowIndex = player.getCurrentWindowIndex();
    player.verifyThread();
    player.verifyThread();
    // An index of -1 means there is no earlier window for the given mode 0 with shuffle off, which
    // makes the result false.
    return timeline.getPreviousWindowIndex(currentWindowIndex, 0, false) != -1;
  }

  @Override
  public final boolean isCurrentWindowLive() {
    final var player = (PlayerImpl) this;
    final var timeline = player.getCurrentTimeline();
    return !timeline.isEmpty()
            && timeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isLive;
  }

  @Override
  public final boolean hasNextWindow() {
    final var player = (PlayerImpl) this;
    final var timeline = player.getCurrentTimeline();
    if (timeline.isEmpty()) {
      return false;
    }
    final var currentWindowIndex = player.getCurrentWindowIndex();
    player.verifyThread();
    player.verifyThread();
    // This mirrors hasPreviousWindow, with -1 likewise meaning no later window.
    return timeline.getNextWindowIndex(currentWindowIndex, 0, false) != -1;
  }

  @Override
  public final boolean isCurrentWindowDynamic() {
    final var player = (PlayerImpl) this;
    final var timeline = player.getCurrentTimeline();
    return !timeline.isEmpty()
            && timeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isDynamic;
  }

  @Override
  public final boolean isCurrentWindowSeekable() {
    final var player = (PlayerImpl) this;
    final var timeline = player.getCurrentTimeline();
    return !timeline.isEmpty()
            && timeline.getWindow(player.getCurrentWindowIndex(), this.window, 0L).isSeekable();
  }
}
