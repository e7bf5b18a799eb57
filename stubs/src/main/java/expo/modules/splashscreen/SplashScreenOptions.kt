/* Stand-in for expo-splash-screen's options (Expo host): the splash fade duration in milliseconds. */
package expo.modules.splashscreen

class SplashScreenOptions(val duration: Long = 400L, val fade: Boolean = false)
