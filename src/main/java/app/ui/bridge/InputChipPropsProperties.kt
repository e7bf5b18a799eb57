/*
 * Gives get and set access by index to the six properties of InputChipProps. The getter and setter
 * switch on an index from 0 to 5. For each property, descriptor records its name, its type shape
 * and that same index, and names this object as the accessor. Code that walks descriptor can
 * therefore read or write a property by passing the index back here. The colors and border entries
 * link to the InputChipColorsAccessor and ChipBorderAccessor descriptors for their nested fields.
 */
package app.ui.bridge

import app.dispatch6.AnnotationEntry as PropertyAnnotation
import expo.modules.ui.ChipBorder
import expo.modules.ui.InputChipColors
import expo.modules.ui.InputChipProps
import app.reflect.Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as IntrospectedProps

/**
 * Holds no state besides descriptor, so the single instance serves every InputChipProps value.
 */
object InputChipPropsProperties : PropertyAccessor {
    // Property indices follow the order of the descriptor below
    override fun `__pika$PropertyGet`(value: Any?, index: Int): Any? {
        // value must be an InputChipProps, or the cast throws ClassCastException. An index outside
        // 0..5 throws IndexOutOfBoundsException with the index as its message. For example, index
        // 3 returns elevation, which may be null, and index 6 throws.
        return when (index) {
            0 -> (value as InputChipProps).enabled
            1 -> (value as InputChipProps).selected
            2 -> (value as InputChipProps).colors
            3 -> (value as InputChipProps).elevation
            4 -> (value as InputChipProps).border
            // modifiers is returned as stored, a list of string-keyed maps, which matches the
            // nested List<Map<String, Any?>> shape given in descriptor.
            5 -> (value as InputChipProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * Each branch casts propertyValue to the property's type before assigning it, so a value of
     * the wrong class throws and leaves the property unchanged.
     */
    override fun `__pika$PropertySet`(value: Any?, index: Int, propertyValue: Any?) {
        when (index) {
            // enabled, selected, colors and modifiers have non-null types, so passing null for any
            // of them makes its cast throw.
            0 -> (value as InputChipProps).enabled = propertyValue as Boolean
            1 -> (value as InputChipProps).selected = propertyValue as Boolean
            2 -> (value as InputChipProps).colors = propertyValue as InputChipColors
            // elevation and border accept null, matching the nullable types declared at indices 3
            // and 4. The modifiers cast checks only that the value is a List, because generic
            // element types are erased at runtime.
            3 -> (value as InputChipProps).elevation = propertyValue as Float?
            4 -> (value as InputChipProps).border = propertyValue as ChipBorder?
            5 -> (value as InputChipProps).modifiers = propertyValue as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    @JvmField
    val descriptor: ClassDescriptor = ClassDescriptor(
        InputChipProps::class.java,
        arrayOf(
            PropertyAnnotation(
                IntrospectedProps::class.java,
                7,
                emptyMap()
            )
        ),
        arrayOf(
            PropertyDescriptor(
                "enabled",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.boolean,
                0,
                this@InputChipPropsProperties
            ),
            PropertyDescriptor(
                "selected",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.boolean,
                1,
                this@InputChipPropsProperties
            ),
            PropertyDescriptor(
                "colors",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.classType(
                    InputChipColors::class.java,
                    false,
                    InputChipColorsAccessor.descriptor
                ),
                2,
                this@InputChipPropsProperties
            ),
            PropertyDescriptor(
                "elevation",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.nullableFloat,
                3,
                this@InputChipPropsProperties
            ),
            PropertyDescriptor(
                "border",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.classType(
                    ChipBorder::class.java,
                    true,
                    ChipBorderAccessor.descriptor
                ),
                4,
                this@InputChipPropsProperties
            ),
            PropertyDescriptor(
                "modifiers",
                Visibility.PUBLIC,
                Annotations.none,
                TypeDescriptors.parameterizedType(
                    List::class.java,
                    false,
                    listOf(
                        TypeDescriptors.parameterizedType(
                            Map::class.java,
                            false,
                            listOf(
                                TypeDescriptors.string,
                                TypeDescriptors.classType(
                                    Any::class.java,
                                    true,
                                    null
                                )
                            )
                        )
                    )
                ),
                5,
                this@InputChipPropsProperties
            ),
        ),
        arrayOf(
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
            MemberDescriptor(5),
        )
    )
}
