/*
 * Converts the state carried by a ConnectionStateIn into the matching public ConnectionState
 * constant, case by case.
 */
package app.core;

import kotlin.NoWhenBranchMatchedException;

import app.core.qi6;

public final class ConnectionStateKt {
    public static final ConnectionState toPublicState(ConnectionStateIn source) {
        qi6.d(source, "<this>");
        ConnectionState result;
        switch(source.state) {
            case Online:
                result = ConnectionState.Online;
                break;
            case Offline:
                result = ConnectionState.Offline;
                break;
            case Unknown:
                result = ConnectionState.Unknown;
                break;
            // Any state outside the three handled cases throws instead of leaving result
            // unassigned.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }
}
