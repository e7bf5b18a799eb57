/* Stand-in for stripe-react-native's payment launcher host (React Native library, host): the promise a payment's next action settles. */
package paymentbridge;

import com.facebook.react.bridge.Promise;

public class PaymentHandler {
    public Promise promise;

    public PaymentHandler(Promise promise) {
        this.promise = promise;
    }
}
