/* Stand-in for Expo's activity result payload (Expo host): the result an activity handed back to the modules. */
package activityresult

import android.content.Intent

class ActivityResultPayload(val requestCode: Int, val resultCode: Int, val intent: Intent?)
