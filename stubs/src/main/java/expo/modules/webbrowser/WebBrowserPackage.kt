/* Stand-in for expo-web-browser package (Expo host): it adds no application lifecycle listeners here. */
package expo.modules.webbrowser

class WebBrowserPackage : bn.d_2
