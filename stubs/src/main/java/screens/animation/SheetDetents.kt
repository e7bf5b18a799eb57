/* Stand-in for react-native-screens' sheet detents (React Native library): the heights a form sheet stops at, as shares of the window; -1 fits the contents. */
package screens.animation

class SheetDetents(val values: List<Double>)
