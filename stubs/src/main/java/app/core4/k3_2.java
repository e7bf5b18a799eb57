/*
 * Stand-in for stripe-react-native's result mappers (React Native library, host; R8 merged them
 * into k3_2): the results JavaScript gets, as maps. Called members only: b wraps a value under its
 * key; i and k give a payment intent and a setup intent (status in JavaScript's form,
 * requires_payment_method as RequiresPaymentMethod).
 */
package app.core4;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.SetupIntent;
import com.stripe.android.model.StripeIntent;

public final class k3_2 {
    private k3_2() {
    }

    public static WritableMap b(String key, WritableMap value) {
        WritableMap result = Arguments.createMap();
        result.putMap(key, value);
        return result;
    }

    public static WritableMap i(PaymentIntent intent) {
        WritableMap map = intentMap(intent.getId(), intent.getClientSecret(), intent.getStatus(), intent.getCreated(),
                intent.isLiveMode(), intent.getPaymentMethodId(), intent.getDescription());
        if (intent.getAmount() != null) map.putDouble("amount", intent.getAmount());
        map.putString("currency", intent.getCurrency());
        return map;
    }

    public static WritableMap k(SetupIntent intent) {
        WritableMap map = intentMap(intent.getId(), intent.getClientSecret(), intent.getStatus(), intent.getCreated(),
                intent.isLiveMode(), intent.getPaymentMethodId(), intent.getDescription());
        map.putString("usage", intent.getUsage() == null ? null : intent.getUsage().getCode());
        return map;
    }

    private static WritableMap intentMap(String id, String clientSecret, StripeIntent.Status status, long created,
            boolean livemode, String paymentMethodId, String description) {
        WritableMap map = Arguments.createMap();
        map.putString("id", id);
        map.putString("clientSecret", clientSecret);
        map.putString("status", status == null ? "Unknown" : pascalCase(status.getCode()));
        map.putDouble("created", created);
        map.putBoolean("livemode", livemode);
        map.putString("paymentMethodId", paymentMethodId);
        map.putString("description", description);
        return map;
    }

    private static String pascalCase(String code) {
        StringBuilder name = new StringBuilder();
        for (String word : code.split("_")) {
            if (!word.isEmpty()) name.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return name.toString();
    }
}
