/* Stand-in for React Native's ResourceDrawableIdHelper (React Native host): a bundled drawable's URI by its name. */
package xp

import android.content.Context
import android.net.Uri

class h_2 {
  /** `res:/<id>` of the drawable named [name] ("my-icon" is the drawable my_icon); null when there is none. */
  fun a(context: Context, name: String?): Uri? {
    if (name.isNullOrEmpty()) return null
    val id = context.resources.getIdentifier(name.lowercase().replace("-", "_"), "drawable", context.packageName)
    return if (id == 0) null else Uri.Builder().scheme("res").path(id.toString()).build()
  }

  companion object {
    @JvmField val a = h_2()
  }
}
