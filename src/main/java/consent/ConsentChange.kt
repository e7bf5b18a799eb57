/*
 * Serializes a pair of consent states as a JSON object with nested previous and current entries.
 */
package consent

import org.json.JSONException
import org.json.JSONObject

class ConsentChange(val previous: ConsentState, val current: ConsentState) {
    @Throws(JSONException::class)
    fun toJSONObject(): JSONObject {
        val json = JSONObject()
            .put("previous", previous.toJSONObject())
            .put("current", current.toJSONObject())
        return json
    }
}
