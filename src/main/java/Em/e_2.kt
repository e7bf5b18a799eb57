package Em

import android.app.Application

/** The app component of an application. */
class e_2(@JvmField val a: Application) {
    companion object {
        @JvmStatic
        fun a(application: Application): e_2 = e_2(application)
    }
}
