/* Stand-in for Expo's annotation on introspected records (Expo host). */
package records

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class IntrospectedRecord
