/* Stand-in for stripe-react-native's payment confirmation error codes (React Native library, host): the codes JavaScript gets, by name. */
package errortypes;

public enum PaymentErrorType {
    Failed,
    Canceled,
    Unknown
}
