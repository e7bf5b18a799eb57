/*
 * Fetches a single cloud-stored item by its layer and id. getUrl picks the endpoint, getParams
 * builds a signed key-value map from the CloudIdQuery held in query, and parseResult turns the
 * JSON reply into a CloudItemDetail. No body is sent, so all request data travels in the
 * parameters.
 */
package app.search;

import android.content.Context;

import com.amap.api.services.cloud.CloudItemDetail;
import com.amap.api.services.core.ServiceSettings;

import java.util.Hashtable;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CloudDetailRequest extends CloudSearchRequest {
    @Override
    public final String getPostBody() {
        return null;
    }

    public CloudDetailRequest(Object obj, Context context, int i) {
        super(obj, context, i);
    }

    @Override
    public final String getUrl() {
        String str;
        // Protocol setting 1 selects plain http; any other value falls back to https, with the
        // same host and path either way.
        if (ServiceSettings.getInstance().getProtocol() == 1) {
            str = "http://restsdk.amap.com/rest/me/cpoint";
        } else {
            str = "https://restsdk.amap.com/rest/me/cpoint";
        }
        return str + "/datasearch/id";
    }

    @Override
    public final Object parseResult(String str) {
        JSONArray jSONArray;
        // An empty reply skips parsing and yields null. So does a reply with no data object or an
        // empty list, and any parse error is printed and also yields null.
        if (!str.equals("")) {
            try {
                JSONObject optJSONObject2 = new JSONObject(str).optJSONObject("data");
                if (optJSONObject2 != null) {
                    jSONArray = optJSONObject2.optJSONArray("list");
                } else {
                    jSONArray = null;
                }
                if (jSONArray != null && jSONArray.length() > 0) {
                    // Only the first list entry is used; for example, a list of three matches
                    // returns the detail for index 0.
                    JSONObject optJSONObject = jSONArray.getJSONObject(0);
                    CloudItemDetail cloudItemDetail = CloudSearchRequest.createItemDetail(optJSONObject);
                    CloudSearchRequest.populateItemDetail(cloudItemDetail, optJSONObject);
                    return cloudItemDetail;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public final Map getParams() {
        Hashtable hashtable = new Hashtable(16);
        hashtable.put("key", DeviceUtil.getApiKey(this.context));
        hashtable.put("layerId", ((CloudIdQuery) this.query).layerId);
        hashtable.put("output", "json");
        hashtable.put("id", ((CloudIdQuery) this.query).id);
        String currentTimestamp = StatisticsUtil.currentTimestamp();
        // The signature covers only key, layerId, output and id, because ts and scode are put into
        // the map after it is computed; the same timestamp string also goes into ts.
        String computeSignature = StatisticsUtil.computeSignature(this.context, currentTimestamp, CryptoUtil.formatParams(hashtable));
        hashtable.put("ts", currentTimestamp);
        hashtable.put("scode", computeSignature);
        return hashtable;
    }
}
