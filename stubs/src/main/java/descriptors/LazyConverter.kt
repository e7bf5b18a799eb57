/* Stand-in for Expo's lazily resolved record type (Expo host): the record class and its introspection data. */
package descriptors

import app.reflect.ClassDescriptor
import app.reflect.TypeDescriptor

class LazyConverter<R>(val type: TypeDescriptor) {
  val classInfo = ClassInfo(type.clazz, type.recordDescriptor)

  override fun toString(): String = type.clazz.name + if (type.isNullable) "?" else ""
}

/** A record class with the descriptor its build generated for it, if any. */
class ClassInfo(val clazz: Class<*>, private val descriptor: ClassDescriptor?) {
  fun introspectionData(): ClassDescriptor? = descriptor

  fun qualifiedName(): String = clazz.name
}
