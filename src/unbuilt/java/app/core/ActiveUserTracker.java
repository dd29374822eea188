package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Paces which users are shown as active. Nothing active admits up to 8 at once. Otherwise one
 * change is made per half timeout: admit the next pending user while fewer than 10 are active, or
 * give one active user a leave deadline.
 */
public final class ActiveUserTracker implements UserTracker {
   public final TimeProvider clock;
   public final LinkedHashMap timestamps;
   public final long timeout;
   public final MutableValue userStates;
   public final String userId;
   public final LinkedHashSet pending;
   /**
    * Starts at EARLIEST, so the first paced step is never held back by the gap.
    */
   public Timestamp lastUpdate;

   public ActiveUserTracker(String userId) {
      TimeProvider.Default systemClock = TimeProvider.Default.INSTANCE;
      Checks.checkNotNull(userId, "userId");
      this.clock = systemClock;
      this.userId = userId;
      this.timeout = Durations.toDuration(1, TimeUnitKind.SECONDS);
      this.userStates = StateFactory.mutableStateOf(PersistentMaps.Factory.empty(), EqualityPolicy.STRUCTURAL);
      this.lastUpdate = Timestamp.EARLIEST;
      this.timestamps = new LinkedHashMap<>();
      this.pending = new LinkedHashSet<>();
   }

   @Override
   public final FrozenMap<ElementKey, Boolean> getUserStates() {
      return (FrozenMap)this.userStates.getValue();
   }

   @Override
   public final void updateUsers(BuilderList<ElementKey> userIds) {
      Checks.checkNotNull(userIds, "userIds");
      Timestamp now = this.clock.now();
      // Ids missing from userIds are dropped from the active set, the deadlines and the queue
      // before anything else.
      Set active = CollectionOps.toMutableSet((Iterable)this.getUserStates().keySet());
      active.retainAll((Collection)userIds);
      this.timestamps.keySet().retainAll((Collection)userIds);
      this.pending.retainAll((Collection)userIds);
      Map expired = new LinkedHashMap();
      Iterator entries = this.timestamps.entrySet().iterator();

      while(entries.hasNext()) {
         Map.Entry entry = (Map.Entry)entries.next();
         Timestamp stamp = (Timestamp)entry.getValue();
         // A null deadline throws here.
         stamp.getClass();
         Checks.checkNotNull(now, "other");
         // Strictly earlier only: a deadline equal to now has not yet passed.
         if (stamp.value.compareTo(now.value) < 0) {
            expired.put(entry.getKey(), entry.getValue());
         }
      }

      Set expiredIds = expired.keySet();
      active.removeAll(expiredIds);
      this.timestamps.keySet().removeAll(expiredIds);
      // Pending keeps insertion order. Users whose deadline passed are appended, so they queue
      // behind users already waiting.
      this.pending.addAll((Collection)CollectionOps.intersect((Iterable)expiredIds, userIds));
      this.pending.addAll((Collection)SetOps.minus(userIds, active));
      if (!this.pending.isEmpty()) {
         if (active.isEmpty()) {
            // Takes the first 8 in queue order. For example, 12 waiting users with none active
            // gives 8 now and 4 left queued.
            Collection batch = (Collection)CollectionOps.toSet((Iterable)CollectionOps.take(this.pending, 8));
            this.pending.removeAll(batch);
            active.addAll(batch);
            this.lastUpdate = now;
         } else {
            long elapsed = now.durationSince(this.lastUpdate);
            long negativeInfinite = DurationCompanion.NEG_INFINITE;
            long half = DurationCompanion.INFINITE;
            long timeout = this.timeout;
            // The low bit selects the unit of the packed value: 0 for nanoseconds, 1 for
            // milliseconds.
            int unitBit = (int)timeout & 1;
            int sign = 0;
            // half of the timeout, with the overflow handling of duration arithmetic
            if (unitBit == 0) {
               // For example, 1,000,000,000 ns halves to 500,000,000 ns.
               half = Durations.fromNanos((timeout >> 1) / 2);
            } else if (DurationCompanion.isInfinite(timeout)) {
               // An infinite timeout halves to itself because the sign of 2 is positive.
               int factor = MathUtil.sign(2);
               if (DurationCompanion.isInfinite(timeout)) {
                  if (factor == 0) {
                     throw new IllegalArgumentException("Multiplying infinite duration by zero yields an undefined result.");
                  }

                  half = factor > 0 ? timeout : DurationCompanion.negate(timeout);
               } else if (factor == 0) {
                  half = 0L;
               } else {
                  long raw = timeout >> 1;
                  long scale = factor;
                  long product = raw * scale;
                  if (unitBit == 0) {
                     if ((new LongSpan(-2147483647L, 2147483647L)).contains(raw)) {
                        half = Durations.fromNanos(product);
                     } else if (product / scale == raw) {
                        half = (new LongSpan(-4611686018426999999L, 4611686018426999999L)).contains(product) ? Durations.fromNanos(product)
                              : Durations.fromMillis(product / 1000000);
                     } else {
                        long nanosPerMilli = 1000000;
                        long millis = raw / nanosPerMilli;
                        long scaledMillis = millis * scale;
                        long total = (raw - millis * nanosPerMilli) * scale / nanosPerMilli + scaledMillis;
                        if (scaledMillis / scale == millis && (total ^ scaledMillis) >= 0L) {
                           half = Durations.fromMillis(Ranges.coerceIn(total, new LongSpan(-4611686018427387903L, 4611686018427387903L)));
                        } else {
                           if (raw < 0L) {
                              sign = -1;
                           } else if (raw > 0L) {
                              sign = 1;
                           }

                           if (MathUtil.sign(factor) * sign <= 0) {
                              half = negativeInfinite;
                           }
                        }
                     }
                  } else if (product / scale == raw) {
                     half = Durations.fromMillis(Ranges.coerceIn(product, new LongSpan(-4611686018427387903L, 4611686018427387903L)));
                  } else {
                     if (raw < 0L) {
                        sign = -1;
                     } else if (raw > 0L) {
                        sign = 1;
                     }

                     if (MathUtil.sign(factor) * sign <= 0) {
                        half = negativeInfinite;
                     }
                  }
               }
            } else {
               long raw = timeout >> 1;
               long divisor = 2;
               long quotient = raw / divisor;
               if ((new LongSpan(-4611686018426L, 4611686018426L)).contains(quotient)) {
                  long nanosPerMilli = 1000000;
                  // Whole milliseconds plus the odd remainder as nanoseconds. For example, 1001 ms
                  // gives 500 ms and 500,000 ns.
                  half = Durations.fromNanos(quotient * nanosPerMilli + (raw - quotient * divisor) * nanosPerMilli / divisor);
               } else {
                  half = Durations.fromMillis(quotient);
               }
            }

            if (DurationCompanion.compare(elapsed, half) >= 0) {
               // At most 10 users become active through this path.
               if (active.size() < 10) {
                  String nextId = ((ElementKey)CollectionOps.first(this.pending)).id;
                  this.pending.remove(new ElementKey(nextId));
                  active.add(new ElementKey(nextId));
                  this.lastUpdate = now;
               } else {
                  // Picks the first active user other than userId, and throws if every active key
                  // carries userId.
                  Iterator candidates = active.iterator();
                  ElementKey candidate;

                  do {
                     if (!candidates.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                     }

                     candidate = (ElementKey)candidates.next();
                  } while(Checks.areEqual(candidate.id, this.userId));

                  // The chosen user stays active but reports not ready until a later update finds
                  // the deadline passed. That update removes the user and queues them again.
                  this.timestamps.put(new ElementKey(candidate.id), now.plusDuration(timeout));
                  this.lastUpdate = now;
               }
            }
         }
      }

      int capacity;
      // Presized from the active count, never below 16.
      Map states = new LinkedHashMap((capacity = MapSizing.mapCapacity(Sizes.sizeOrDefault(active, 10))) < 16 ? 16 : capacity);
      Iterator members = active.iterator();

      while(members.hasNext()) {
         Object member = members.next();
         String memberId = ((ElementKey)member).id;
         boolean ready;
         // A user with a pending leave deadline is shown as not ready.
         if (this.timestamps.keySet().contains(new ElementKey(memberId))) {
            ready = false;
         } else {
            ready = true;
         }

         states.put(member, ready);
      }

      FrozenMap frozen = FrozenMaps.toFrozenMap(states);
      this.userStates.setValue(frozen);
   }
}
