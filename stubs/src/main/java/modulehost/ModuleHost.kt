/* Stand-in for the builder of an Expo module's definition (Expo host): its destroy hook, constants and scope, sealed by finish(). */
package modulehost

class ModuleHost(val destroyHook: (() -> Unit)?, val constants: Map<String, Any?>, val scope: Any?) {
  var finished = false
    private set

  fun finish() {
    finished = true
  }
}
