/* Stand-in for Expo's helpers between its type descriptors and Kotlin types (Expo host). */
package app.reflect

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.full.createType

/** A described type as a Kotlin classifier, so that a type can carry its descriptor. */
class DescribedClassifier(val type: TypeDescriptor) : KClassifier

fun classifierOf(type: TypeDescriptor): KClassifier = DescribedClassifier(type)

fun kTypeOf(kClass: KClass<*>): KType = kClass.createType()
