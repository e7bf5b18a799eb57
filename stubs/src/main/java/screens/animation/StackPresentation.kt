/* Stand-in for react-native-screens' stack presentation kinds (React Native library): how a screen is shown. */
package screens.animation

enum class StackPresentation { PUSH, FORM_SHEET }
