/* Stand-in for React Native's ReactApplication (React Native host): the owner of the app's host. */
package reacthost

interface ReactHostOwner {
  val reactHost: ReactHost
}
