/* Stand-in for stripe-react-native's setup intent confirmation error codes (React Native library, host): the codes JavaScript gets, by name. */
package errortypes;

public enum SetupErrorType {
    Failed,
    Canceled,
    Unknown
}
