/*
 * Stand-in for Expo's records (Expo host): a Record is built from a JavaScript object, each @Field
 * from the key of its name (or the key given); a missing @Required field is an error.
 */
package expo.modules.kotlin.records

interface Record

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Field(val key: String = "")

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Required
