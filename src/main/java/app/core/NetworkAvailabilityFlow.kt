/*
 * Turns ConnectivityManager callbacks into Result<Boolean> values on a ProducerScope. On API 24+
 * hasInternet registers a default-network callback; on older versions it registers a callback for
 * an internet-capable request. It then suspends in awaitClose until the channel closes, and
 * unregisters the callback there.
 */
package app.core

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class NetworkAvailabilityFlow(private val connectivityManager: ConnectivityManager) {

	private suspend fun ProducerScope<Result<Boolean>>.hasInternet() {

		val callback = NetworkAvailabilityCallback(this)
		try {

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				connectivityManager.registerDefaultNetworkCallback(callback)
			}
			else {

				val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
				connectivityManager.registerNetworkCallback(request, callback)
			}
		}
		catch (e: TimeoutCancellationException) {
			// registration failure is ignored
		}
		catch (e: CancellationException) {
			// Cancellation is rethrown so the producer stops; other registration errors are
			// swallowed and it still waits in awaitClose.
			throw e
		}
		catch (e: Throwable) {
			// registration failure is ignored
		}
		awaitClose {
			connectivityManager.unregisterNetworkCallback(callback)
		}
	}

	private class NetworkAvailabilityCallback(private val producer: ProducerScope<Result<Boolean>>) : ConnectivityManager.NetworkCallback() {
		override fun onAvailable(network: Network) {
			// trySend never suspends, so the callback thread is not blocked, and a full or closed
			// channel simply drops the value.
			producer.trySend(Result.success(true))
		}

		override fun onLost(network: Network) {
			producer.trySend(Result.success(false))
		}
	}
}
