/*
 * Immutable message pairing a sender id with a room data event, compared and hashed by both
 * fields. Its text form shows the sender through UserId.describe rather than the raw id.
 */
package app.core;

import java.util.Objects;

public final class RoomDataMessage {
  // the id of the message sender
  public final String senderId;

  public final RoomDataEvent event;

  public RoomDataMessage(String senderId, RoomDataEvent event) {
    this.senderId = senderId;
    this.event = event;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RoomDataMessage)) return false;
    var other1 = (RoomDataMessage) other;
    if (!Objects.equals(this.senderId, other1.senderId)) return false;
    if (!Objects.equals(event, other1.event)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int sum = senderId.hashCode();
    // Multiplying by 31 before adding makes field order matter, so swapping the two hashes gives a
    // different sum.
    sum = (sum * 31) + event.hashCode();
    return sum;
  }

  @Override
  public final String toString() {
    return "RoomDataMessage(senderId=" +
        UserId.describe(senderId) +
        ", event=" +
        event +
        ")";
  }
}
