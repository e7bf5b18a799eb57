/*
 * Stand-in for Google Play services' fused location provider client (outside service; the app
 * calls it under minified names). It hands the work to the system's LocationManager: a request's
 * priority picks the provider (100 GPS, 105 passive, others the network), updates go to each
 * registered callback on its looper, b(key, methodKey) removes a callback again.
 */
package provider

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task

class LocationProvider(context: Context) {
  private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  private val listeners = HashMap<S5.i_2, LocationListener>()

  fun requestLocationUpdates(request: LocationRequest, callback: qb.i_2, looper: Looper): Task<Void?> {
    val key = S5.i_2.i(callback, qb.i_2::class.java.simpleName)
    val listener = LocationListener { location -> callback.b(LocationResult(listOf(location))) }
    b(key, 0)
    manager.requestLocationUpdates(providerFor(request.priority), request.intervalMillis, request.minUpdateDistanceMeters, listener, looper)
    synchronized(listeners) { listeners[key] = listener }
    return Task<Void?>().apply { setResult(null) }
  }

  /** Removes the listener registered under key; the task tells whether there was one. */
  fun b(key: Any, methodKey: Int): Task<Boolean> {
    val listener = synchronized(listeners) { listeners.remove(key) }
    listener?.let(manager::removeUpdates)
    return Task<Boolean>().apply { setResult(listener != null) }
  }

  /** The next fix of the provider the priority picks. */
  fun getCurrentLocation(priority: Int): Task<Location?> {
    val task = Task<Location?>()
    val listener = object : LocationListener {
      override fun onLocationChanged(location: Location) {
        manager.removeUpdates(this)
        task.setResult(location)
      }
    }
    manager.requestLocationUpdates(providerFor(priority), 0L, 0f, listener, Looper.getMainLooper())
    return task
  }

  /** The newest location any provider knows, or null. */
  fun getLastLocation(): Task<Location?> {
    val newest = manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    return Task<Location?>().apply { setResult(newest) }
  }

  private fun providerFor(priority: Int): String {
    val wanted = when (priority) {
      100 -> listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
      105 -> listOf(LocationManager.PASSIVE_PROVIDER)
      else -> listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER)
    }
    val present = manager.allProviders
    return wanted.firstOrNull { it in present } ?: LocationManager.PASSIVE_PROVIDER
  }
}
