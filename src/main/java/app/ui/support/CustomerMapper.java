/*
 * Turns BillingDetails into a parameter map: name, email, phone and a filtered address map go
 * through ParamsMapper.toParams.
 */
package app.ui.support;

import java.util.LinkedHashMap;
import java.util.Map;

import billing.Address;
import billing.BillingDetails;
import collect.BuildableMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public abstract class CustomerMapper {
    /**
     * customer must not be null because its address is read first; a null address yields a null
     * address entry.
     */
    public static final BuildableMap buildCustomer(BillingDetails customer) {
        Map<String, String> addr;
        Address address = customer.address;
        if (address != null) {
            // Null parts are skipped, so keys appear only for set fields, under snake_case names
            // such as postal_code.
            BuildableMap map = new BuildableMap();
            String line1 = address.line1;
            if (line1 != null) {
                map.put("line1", line1);
            }
            String line2 = address.line2;
            if (line2 != null) {
                map.put("line2", line2);
            }
            String postalCode = address.postalCode;
            if (postalCode != null) {
                map.put("postal_code", postalCode);
            }
            String city = address.city;
            if (city != null) {
                map.put("city", city);
            }
            String state = address.state;
            if (state != null) {
                map.put("state", state);
            }
            String country = address.country;
            if (country != null) {
                map.put("country", country);
            }
            BuildableMap built = map.build();
            // Example: a city of "  " is non-null and enters the builder, but the blank check
            // drops it; if every part is blank the result is an empty map, not null.
            addr = new LinkedHashMap<>();
            // keep only the address parts that are not blank
            for (Map.Entry entry : (Iterable<Map.Entry>) built.entrySet()) {
                if (!StringsKt.isBlank((String) entry.getValue())) {
                    addr.put((String) entry.getKey(), (String) entry.getValue());
                }
            }
        } else {
            addr = null;
        }
        // mapOf keeps the pair order name, email, phone, address; null name, email or phone values
        // are passed on unchanged.
        return ParamsMapper.toParams(MapsKt.mapOf(
                new Pair<>("name", customer.name), new Pair<>("email", customer.email), new Pair<>("phone", customer.phone), new Pair<>("address", addr)));
    }
}
