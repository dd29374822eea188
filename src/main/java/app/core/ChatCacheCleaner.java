/*
 * Removes a chat from the repository's in-memory cache when a group-removed event arrives. Each
 * invoke casts the event to GroupEvent.Removed and builds a fresh instance through create that
 * carries the repository and the event. It then runs invokeSuspend on that instance at once.
 * invokeSuspend scans the cache's entries state flow for the first chat whose current summary
 * carries the event's group id, and writes back a map without that chat's key. Nothing in the body
 * suspends, so each call finishes and returns Unit before invoke returns.
 */
package app.core;

import java.util.Iterator;
import java.util.Map;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.coroutines.flow.MutableStateFlow;

@DebugMetadata(c = "fm.here.core.features.chat.ChatRepository$4", f = "ChatRepository.kt", l = {}, m = "invokeSuspend")
public final class ChatCacheCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    // Event stored by create and read back in invokeSuspend as a GroupEvent.Removed.
    public Object payload;
    public final ChatRepository repository;

    public ChatCacheCleaner(ChatRepository repository, Continuation<? super ChatCacheCleaner> completion) {
        super(2, (Continuation) completion);
        this.repository = repository;
    }

    public final Continuation<Unit> create(Object payload, Continuation<?> completion) {
        ChatCacheCleaner cleaner = new ChatCacheCleaner(repository, (Continuation) completion);
        cleaner.payload = payload;
        return (Continuation<Unit>)(Continuation) cleaner;
    }

    public final Object invoke(Object value, Object completion) {
        ChatCacheCleaner cleaner = (ChatCacheCleaner) (Object) create((GroupEvent.Removed) value, (Continuation) completion);
        return cleaner.invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        GroupEvent.Removed payload = (GroupEvent.Removed) this.payload;
        ChatCache cache = this.repository.cache;
        String chatId = payload.id;
        // Fails fast with NullPointerException if the event carries a null id.
        Intrinsics.checkNotNullParameter(chatId, "$this$toCore");
        cache.getClass();
        MutableStateFlow stateFlow = cache.entries;
        // Snapshot of the cache map; if it is null, the scan is skipped and the flow is left
        // alone.
        Map map = (PersistentMap) stateFlow.getValue();
        PersistentMap nullMap = null;
        String matchedId = null;
        if (map != null) {
            Iterable iterable = (ImmutableSet) map.entrySet();
            if (iterable != null) {
                Iterator iterator = iterable.iterator();

                Object candidate;
                String groupId;
                // Stops at the first entry whose summary group id is non-null and equals the event
                // id, and passes over entries with a null group id; an exhausted iterator leaves
                // candidate null. Example: with entries A (group g1) and B (group g2) and event id
                // g2, the loop stops on B and matchedId becomes B's key value.
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }

                    candidate = iterator.next();
                    Map.Entry entry = (Map.Entry) candidate;
                    groupId = ((ChatSummary) ((ChatEntry) entry.getValue()).summaryState.getValue()).groupId;
                } while (groupId == null || !Intrinsics.areEqual(groupId, chatId));

                Map.Entry entry = (Map.Entry) candidate;
                if (entry != null) {
                    ChatId key = (ChatId) entry.getKey();
                    if (key != null) {
                        matchedId = key.value;
                    }
                }
            }
        }

        // With no match the flow is never written. On a match the flow is read again and the entry
        // is removed through a new ChatId built from the matched value.
        if (matchedId != null) {
            PersistentMap current = (PersistentMap) stateFlow.getValue();
            stateFlow.setValue(current != null ? current.remove(new ChatId(matchedId)) : nullMap);
        }

        return Unit.INSTANCE;
    }
}
