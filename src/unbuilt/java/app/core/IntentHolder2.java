/*
 * Immutable holder for one Android Intent supplied at construction.
 */
package app.core;

import android.content.Intent;

public final class IntentHolder2 {
    public final Intent intent;

    public IntentHolder2(Intent intent) {
        this.intent = intent;
    }
}
