package app.core;

import app.core.b55;
import app.core.db9;
import app.core.g17;
import app.core.h45;
import app.core.h57;
import app.core.p22;
import app.core.vqd;

import java.util.List;

/**
 * Renders the row at a given index of items. It takes that row's call status and its two actions
 * from callState.
 */
public final class CallListItem extends g17 implements b55 {
    public final List items;
    public final CallsState callState;

    public CallListItem(db9 list, CallsState callsState) {
        super(4);
        this.items = list;
        this.callState = callsState;
    }

    @Override
    public final Object n(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        h57 scope = (h57) scopeArg;
        int index = ((Number) indexArg).intValue();
        p22 composer = (p22) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // Bits 14 hold the scope's change state. When they are unset, the composer is asked: 4
        // means the scope changed, 2 means it did not.
        if ((changed & 14) == 0) {
            dirty = (composer.J(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 112 track the index the same way: 32 means changed, 16 means unchanged.
        if ((changed & 112) == 0) {
            dirty |= composer.i(index) ? 32 : 16;
        }
        // Skip the row when neither the scope nor the index changed
        if ((dirty & 731) == 146 && composer.t()) {
            composer.w();
        } else {
            RoomSession roomSession = (RoomSession) this.items.get(index);
            int flags = dirty & 112 | dirty & 14;
            String id = roomSession.id;
            CallsState callsState = this.callState;
            CallStatus status;
            // Calling takes priority over failed. An id in both sets shows as Calling; an id in
            // neither shows as Callable.
            if (callsState.callingIds.contains(new UserId(id))) {
                status = CallStatus.Calling;
            } else {
                UserId userId = new UserId(id);
                status = callsState.failedIds.contains(userId) ? CallStatus.CallFailed : CallStatus.Callable;
            }
            androidx.compose.ui.d fillModifier = ListItemModifiers.forItem(scope, scope.b(androidx.compose.ui.d.a.b, 1.0f));
            // Only rows after the first get the extra 24 value; index 0 keeps fillModifier
            // unchanged.
            androidx.compose.ui.d modifier = index > 0
                    ? androidx.compose.foundation.layout.g.j(fillModifier, 0.0f, 24, 0.0f, 0.0f, 13) : fillModifier;
            composer.e(-1182685406);
            boolean stateChanged = composer.J(callsState);
            int sessionBits = flags & 0x380 ^ 0x180;
            boolean sessionFallback = true;
            boolean invalid = stateChanged | (sessionBits > 256 && composer.J(roomSession) || (flags & 0x180) == 256);
            Object callAction = composer.g();
            Object empty = p22.a.a;
            // The call action is rebuilt and stored only when callState or the session changed, or
            // nothing is cached yet. Otherwise the remembered lambda is reused.
            if (invalid || callAction == empty) {
                callAction = new CallFriendLambda(callsState, roomSession);
                composer.C(callAction);
            }
            h45 onCall = (h45) callAction;
            composer.G();
            composer.e(-1182685322);
            boolean invalid2 = composer.J(callsState) | ((sessionBits <= 256 || !composer.J(roomSession)) && (flags & 0x180) != 256 ? false : sessionFallback);
            Object selectAction = composer.g();
            // The select action follows the same rule, under its own group key.
            if (invalid2 || selectAction == empty) {
                selectAction = new SelectItemLambda(callsState, roomSession);
                composer.C(selectAction);
            }
            h45 onSelect = (h45) selectAction;
            composer.G();
            CallFriendRowKt.CallFriendRow(roomSession, status, onCall, onSelect, modifier, composer, flags >> 6 & 0xe, 0);
        }
        return vqd.a;
    }
}
