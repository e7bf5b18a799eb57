/*
 * Keeps a name, host, maps, handler and list as read-only fields and reads destroyHook, constants
 * and scope from the host.
 */
package bo

import kotlin.jvm.functions.Function2
import modulehost.ModuleHost

class c_2(
  val name: String?,
  val host: ModuleHost?,
  viewManagerDefinitions: LinkedHashMap<*, *>,
  eventListeners: LinkedHashMap<*, *>,
  eventHandler: Function2<*, *, *>?,
  classData: ArrayList<*>
) {
  val viewManagerDefinitions: Map<*, *> = viewManagerDefinitions
  val eventListeners: Map<*, *> = eventListeners
  val eventHandler = eventHandler
  val classData: List<*> = classData
  val destroyHook = host!!.destroyHook
  val constants = host!!.constants
  val scope = host!!.scope

  init {
    // Runs after the property initializers above, so destroyHook, constants and scope are read
    // from the host before finish() is called.
    host!!.finish()
  }
}
