/*
 * Zero-argument supplier that, on each call, fetches from the holder's message store using the
 * holder's group id and returns the result.
 */
package app.core;

public final class LazyRoomResult extends LambdaBase implements ResultSupplier {
  public final GroupChatStateHolder source;

  public LazyRoomResult(GroupChatStateHolder holder) {
    super(0);
    this.source = holder;
  }

  @Override
  public final Object compute() {
    return this.source.messageStore.fetch(this.source.groupId);
  }
}
