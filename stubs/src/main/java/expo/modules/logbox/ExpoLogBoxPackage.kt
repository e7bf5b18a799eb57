/* Stand-in for @expo/log-box package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.logbox

class ExpoLogBoxPackage : bn.d_2
