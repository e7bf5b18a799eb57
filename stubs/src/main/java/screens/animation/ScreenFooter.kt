/* Stand-in for react-native-screens' sheet footer (React Native library): whether the keyboard is moving it. */
package screens.animation

class ScreenFooter {
  var animating = false
}
