/*
 * On first access, creates a j6b spy and, by reflection, replaces the list held in field zke.c_5
 * of zke.b_4 with an i6b wrapper around it, so that list changes reach the spy.
 */
package app.core

import android.util.Log
import android.view.View
import java.lang.reflect.Field
import java.util.ArrayList

/**
 * Mode NONE does no locking, so first access from two threads may run this block twice.
 */
val instance by lazy(LazyThreadSafetyMode.NONE) {
    val spy = j6b()
    val wrap = i6b(spy)
    // Force-set root list with wrapped one to catch changes
    try {
        zke.b_4.value?.let { windowManager ->
            (zke.c_5.value as Field?)?.let { field: Field ->
                field.set(windowManager, wrap(field.get(windowManager) as ArrayList<View>))
            }
        }
    } catch (t: Throwable) {
        // Failures are only logged, and the spy is returned either way, possibly without being
        // attached.
        Log.w("WindowManagerSpy", t)
    }
    return@lazy spy
}
