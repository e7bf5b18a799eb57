/*
 * Holds one consent record and serializes its id, token and opted-in flag as a JSON object.
 */
package consent

import org.json.JSONException
import org.json.JSONObject

class ConsentState(val id: String, val token: String, val optedIn: Boolean) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
            .put("id", id)
            .put("token", token)
            .put("optedIn", optedIn)
        return json
    }
}
