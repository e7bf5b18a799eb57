/*
 * Builds the payloads for OneSignal's notification and in-app message click events as plain
 * HashMaps. convertHashMapToWritableMap and toArray then copy those maps into the bridge's
 * WritableMap and WritableArray, recursing through nested maps and lists. A notification's
 * additional data arrives as org.json objects. jsonToMap, jsonToList and jsonValue first turn it
 * into maps, lists and nulls, so the same copier can handle it.
 */
package app.ui.support;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.onesignal.inAppMessages.IInAppMessage;
import com.onesignal.inAppMessages.IInAppMessageClickEvent;
import com.onesignal.inAppMessages.IInAppMessageClickResult;
import com.onesignal.notifications.INotification;
import com.onesignal.notifications.INotificationClickEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Turns OneSignal's events into the maps that JavaScript receives. */
public final class RNUtils {
    private RNUtils() {
    }

    /** Copies a map, nested maps included, into a map for JavaScript. */
    public static WritableMap convertHashMapToWritableMap(HashMap map) {
        WritableMap out = Arguments.createMap();
        for (Object o : map.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            // Keys are cast to String, so a map with a key of any other type throws
            // ClassCastException here.
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            // A null value becomes an explicit null entry rather than a missing key.
            if (value == null) {
                out.putNull(key);
            } else if (value instanceof Map) {
                // A nested map is copied into a HashMap because this method accepts only HashMap,
                // and then it is converted recursively.
                out.putMap(key, convertHashMapToWritableMap(new HashMap((Map) value)));
            } else if (value instanceof List) {
                out.putArray(key, toArray((List) value));
            } else if (value instanceof Boolean) {
                out.putBoolean(key, (Boolean) value);
            } else if (value instanceof Number) {
                // Every number goes out as a double, whether or not it is an integer. For example,
                // the long 9007199254740993 arrives as 9007199254740992, because a double keeps 53
                // bits of precision.
                out.putDouble(key, ((Number) value).doubleValue());
            } else {
                // Any other value, strings included, goes out as its toString() text.
                out.putString(key, value.toString());
            }
        }
        return out;
    }

    /** An in-app message click: the message and what was clicked. */
    public static HashMap convertInAppMessageClickEventToMap(IInAppMessageClickEvent event) {
        HashMap map = new HashMap<>();
        map.put("message", convertInAppMessageToMap(event.getMessage()));
        IInAppMessageClickResult result = event.getResult();
        HashMap resultMap = new HashMap<>();
        resultMap.put("actionId", result.getActionId());
        resultMap.put("url", result.getUrl());
        // The target is sent as its toString() text. A null target stays null rather than becoming
        // the text "null".
        resultMap.put("urlTarget", result.getUrlTarget() == null ? null : result.getUrlTarget().toString());
        resultMap.put("closingMessage", result.getClosingMessage());
        map.put("result", resultMap);
        return map;
    }

    /**
     * Only the message id is exposed; the click-event map nests this under "message".
     */
    public static HashMap convertInAppMessageToMap(IInAppMessage message) {
        HashMap map = new HashMap<>();
        map.put("messageId", message.getMessageId());
        return map;
    }

    /** A notification click: the notification, its additional data included, and the action taken. */
    public static HashMap convertNotificationClickEventToMap(INotificationClickEvent event) throws JSONException {
        INotification notification = event.getNotification();
        HashMap notificationMap = new HashMap<>();
        notificationMap.put("notificationId", notification.getNotificationId());
        notificationMap.put("title", notification.getTitle());
        notificationMap.put("body", notification.getBody());
        notificationMap.put("launchURL", notification.getLaunchURL());
        // The additionalData key is added only when the data is present, so JavaScript sees no key
        // rather than a null. A JSONException from the conversion propagates to the caller.
        if (notification.getAdditionalData() != null) {
            notificationMap.put("additionalData", jsonToMap(notification.getAdditionalData()));
        }
        HashMap resultMap = new HashMap<>();
        // This result carries only actionId and url, unlike the in-app result's four keys.
        resultMap.put("actionId", event.getResult().getActionId());
        resultMap.put("url", event.getResult().getUrl());
        HashMap map = new HashMap<>();
        map.put("notification", notificationMap);
        map.put("result", resultMap);
        return map;
    }

    /**
     * Mirrors convertHashMapToWritableMap for lists, with the same type checks in the same order,
     * so lists and maps nested in each other convert at any depth.
     */
    private static WritableArray toArray(List list) {
        WritableArray out = Arguments.createArray();
        for (Object value : list) {
            if (value == null) {
                out.pushNull();
            } else if (value instanceof Map) {
                out.pushMap(convertHashMapToWritableMap(new HashMap((Map) value)));
            } else if (value instanceof List) {
                out.pushArray(toArray((List) value));
            } else if (value instanceof Boolean) {
                out.pushBoolean((Boolean) value);
            } else if (value instanceof Number) {
                out.pushDouble(((Number) value).doubleValue());
            } else {
                out.pushString(value.toString());
            }
        }
        return out;
    }

    /**
     * Converts each element by index through jsonValue, which keeps the array's order.
     */
    private static List jsonToList(JSONArray json) throws JSONException {
        List list = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            list.add(jsonValue(json.get(i)));
        }
        return list;
    }

    /** A JSON value as a plain Java value: objects become maps, arrays lists, and JSON null null. */
    private static Object jsonValue(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            return jsonToMap((JSONObject) value);
        } else if (value instanceof JSONArray) {
            return jsonToList((JSONArray) value);
        }
        // JSONObject.NULL is a sentinel object, not Java null, so it is matched by identity and
        // replaced with null. Strings, numbers and booleans pass through unchanged.
        return value == JSONObject.NULL ? null : value;
    }

    private static HashMap jsonToMap(JSONObject json) throws JSONException {
        HashMap map = new HashMap<>();
        // Each key's value goes through jsonValue, so nested objects and arrays become maps and
        // lists.
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonValue(json.get(key)));
        }
        return map;
    }
}
