/*
 * Resolves Android resource ids by name and type and memoizes each lookup in a static map that all
 * instances share, guarded by the instance's lock.
 */
package app.selviren;

import app.core.LocaleUtils;
import app.strings.StringConcat;
import app.text.StringReplaceKt;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Locale;

public final class ResourceIdCache {
    public static final ResourceIdCache INSTANCE = new ResourceIdCache();
    public static final LinkedHashMap idCache = new LinkedHashMap();

    public final int getResourceId(Context context, String resourceName, String resourceType) {
        int intValue;
        // An empty name returns -1 without touching the cache or the resources.
        if (resourceName.length() == 0) {
            return -1;
        }
        Locale locale = Locale.ROOT;
        // The name is lowercased in the root locale and its dashes become underscores. So
        // "My-Icon" with type "drawable" is looked up as my_icon under the key "drawable/my_icon".
        String normalizedName = StringReplaceKt.replace(LocaleUtils.toLowerCase(locale, "ROOT", resourceName, locale, "toLowerCase(...)"), "-", "_");
        String cacheKey = StringConcat.concat(resourceType, "/", normalizedName);
        synchronized (this) {
            LinkedHashMap map = idCache;
            Number cached = (Integer) map.get(cacheKey);
            // A miss calls getIdentifier and caches the result even when it is 0, which Android
            // returns for an unknown name, so later calls skip the lookup.
            if (cached == null) {
                int identifier = context.getResources().getIdentifier(normalizedName, resourceType, context.getPackageName());
                map.put(cacheKey, identifier);
                return identifier;
            }
            intValue = cached.intValue();
        }
        return intValue;
    }
}
