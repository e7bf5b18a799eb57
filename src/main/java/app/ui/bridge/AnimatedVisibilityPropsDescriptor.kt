/*
 * Describes AnimatedVisibilityProps for the reflection layer through four properties: a Boolean
 * visible flag, nullable lists of enter and exit transition records, and a non-null list of string
 * keyed maps for modifiers. The element type of each transition list carries that record class's
 * own descriptor, so its fields can be reached from this one. Ids 0 to 3 tie each descriptor to
 * one branch of the get and set methods, which cast the instance and the value directly with no
 * conversion.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as FunctionDescriptor
import records.IntrospectedRecord as ComposeProps
import app.reflect.ClassDescriptor
import app.reflect.DescriptorDefaults
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import expo.modules.ui.AnimatedVisibilityProps
import expo.modules.ui.EnterTransitionRecord
import expo.modules.ui.ExitTransitionRecord
import app.ui.bridge.EnterTransitionRecordProperties as EnterTransitionPropertyMap

object AnimatedVisibilityPropsDescriptor : PropertyAccessor {
    /**
     * The boolean after each class matches the setter casts. It is true for the nullable
     * transition lists and the Any? map values, and false for the non-null modifiers list, its
     * maps and the record elements.
     */
    val descriptor = ClassDescriptor(
        clazz = AnimatedVisibilityProps::class.java,
        classAnnotations = arrayOf(AnnotationEntry(ComposeProps::class.java, 7, emptyMap())),
        properties = arrayOf(
            PropertyDescriptor("visible", Visibility.PUBLIC, DescriptorDefaults.noAnnotations, TypeDescriptors.booleanType, 0, this),
            PropertyDescriptor(
                "enterTransition",
                Visibility.PUBLIC,
                DescriptorDefaults.noAnnotations,
                TypeDescriptors.parameterized(
                    List::class.java,
                    true,
                    arrayOf<TypeDescriptor>(TypeDescriptors.of(EnterTransitionRecord::class.java, false, EnterTransitionPropertyMap.descriptor)).asList()
                ),
                1,
                this
            ),
            PropertyDescriptor(
                "exitTransition",
                Visibility.PUBLIC,
                DescriptorDefaults.noAnnotations,
                TypeDescriptors.parameterized(
                    List::class.java,
                    true,
                    arrayOf<TypeDescriptor>(TypeDescriptors.of(ExitTransitionRecord::class.java, false, ExitTransitionPropertyMap.descriptor)).asList()
                ),
                2,
                this
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                DescriptorDefaults.noAnnotations,
                TypeDescriptors.parameterized(
                    List::class.java,
                    false,
                    arrayOf<TypeDescriptor>(
                        TypeDescriptors.parameterized(
                            Map::class.java,
                            false,
                            arrayOf<TypeDescriptor>(TypeDescriptors.stringType, TypeDescriptors.of(Any::class.java, true, null)).asList()
                        )
                    ).asList()
                ),
                3,
                this
            )
        ),
        annotations = Array(8) { FunctionDescriptor(5) }
    )

    /**
     * The instance parameter is nullable, but a null or an object of another class still fails the
     * cast and throws. An id outside 0 to 3 throws IndexOutOfBoundsException carrying the id.
     */
    override fun `__pika$PropertyGet`(instance: Any?, id: Int): Any? = when (id) {
        0 -> (instance as AnimatedVisibilityProps).visible
        1 -> (instance as AnimatedVisibilityProps).enterTransition
        2 -> (instance as AnimatedVisibilityProps).exitTransition
        3 -> (instance as AnimatedVisibilityProps).modifiers
        else -> throw IndexOutOfBoundsException(id.toString())
    }

    /**
     * Null is accepted only for ids 1 and 2. Ids 0 and 3 cast to non-null types and throw on null.
     */
    override fun `__pika$PropertySet`(instance: Any, id: Int, value: Any?) {
        when (id) {
            0 -> (instance as AnimatedVisibilityProps).visible = value as Boolean
            // The list casts cannot check the element type. A list holding other records gets
            // through here and fails only when an element is later read as EnterTransitionRecord.
            1 -> (instance as AnimatedVisibilityProps).enterTransition = value as List<EnterTransitionRecord>?
            2 -> (instance as AnimatedVisibilityProps).exitTransition = value as List<ExitTransitionRecord>?
            3 -> (instance as AnimatedVisibilityProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(id.toString())
        }
    }
}
