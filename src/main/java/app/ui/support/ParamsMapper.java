package app.ui.support;

import collect.BuildableMap;
import com.stripe.android.utils.MapUtilsKt;
import java.util.Map;

/** Stripe's filterNotNullValues under R8's name: the entries whose value is not null (CustomerMapper). */
final class ParamsMapper {
    private ParamsMapper() {
    }

    static BuildableMap toParams(Map params) {
        return new BuildableMap(MapUtilsKt.filterNotNullValues(params));
    }
}
