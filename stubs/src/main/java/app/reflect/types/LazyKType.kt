/*
 * Stand-in for Expo's lazily resolved Kotlin type (Expo host): a type whose class is asked for only
 * when needed, and which keeps the classifier it was described by.
 */
package app.reflect.types

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

class LazyKType(val described: KClassifier, private val classProvider: () -> KClass<*>) : KType {
  override val classifier: KClassifier get() = classProvider()
  override val arguments: List<KTypeProjection> get() = emptyList()
  override val isMarkedNullable: Boolean get() = false
  override val annotations: List<Annotation> get() = emptyList()
}
