package app.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Names where a sheet's result goes (written from its callers: the result sheets carry it, ResultRegistry keys
 * the waiting launchers by it): the name of the NamedLazyBlock that ResultCallbacks.remember made.
 */
@Parcelize
data class ResultKey(val value: String) : Parcelable
