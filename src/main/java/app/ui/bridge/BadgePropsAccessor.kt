/*
 * Maps the integer indices 0, 1 and 2 to the BadgeProps properties containerColor, contentColor
 * and modifiers, so code that holds only an index can read or write a property. The companion
 * descriptor pairs each property name and type description with the same index and with one shared
 * accessor instance. Index n in the descriptor must therefore match branch n in both the get and
 * set methods, and any other index throws IndexOutOfBoundsException.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import metadata.Annotation2 as MemberFlags
import app.reflect.AnnotationArrays as Annotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import records.IntrospectedRecord as CarouselScope
import expo.modules.ui.BadgeProps

// Index-based property access for BadgeProps, together with the descriptor that lists its properties.

class BadgePropsAccessor : PropertyAccessor {
    /**
     * Each branch casts the record itself, so a record that is not a BadgeProps throws
     * ClassCastException only for a valid index; for example, index 1 returns contentColor, which
     * may be null.
     */
    override fun `__pika$PropertyGet`(record: Any?, index: Int): Any? = when (index) {
        0 -> (record as BadgeProps).containerColor
        1 -> (record as BadgeProps).contentColor
        2 -> (record as BadgeProps).modifiers
        else -> throw IndexOutOfBoundsException("${index}")
    }

    /**
     * The modifiers cast is unchecked because of erasure, so only List is verified at runtime and
     * the map contents are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `__pika$PropertySet`(record: Any?, index: Int, value: Any?) {
        when (index) {
            // Both color casts target Color?, so null is accepted and any non-Color value throws;
            // a null modifiers value fails its non-null cast.
            0 -> (record as BadgeProps).containerColor = value as Color?
            1 -> (record as BadgeProps).contentColor = value as Color?
            2 -> (record as BadgeProps).modifiers = value as List<Map<String, Any?>>
            else -> throw IndexOutOfBoundsException("${index}")
        }
    }

    /**
     * The descriptor is built once when the class initializes. The boolean passed to ofClass is
     * true for the two Color? properties and for the Any? map values, while modifiers is described
     * as a non-null List of non-null Maps.
     */
    companion object {
        // All property descriptors share one accessor instance.
        @JvmField
        val descriptor: ClassDescriptor = BadgePropsAccessor().let { accessor ->
            ClassDescriptor(BadgeProps::class.java,
                            arrayOf(AnnotationEntry(CarouselScope::class.java, 7, emptyMap())),
                            arrayOf(
                                PropertyDescriptor("containerColor", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.ofClass(Color::class.java, true, null), 0, accessor),
                                PropertyDescriptor("contentColor", Visibility.PUBLIC, Annotations.EMPTY, TypeDescriptors.ofClass(Color::class.java, true, null), 1, accessor),
                                PropertyDescriptor(
                                    "modifiers", Visibility.PUBLIC, Annotations.EMPTY,
                                    TypeDescriptors.ofGeneric(List::class.java, false, listOf(
                                        TypeDescriptors.ofGeneric(Map::class.java, false, listOf(
                                            TypeDescriptors.STRING,
                                            TypeDescriptors.ofClass(Any::class.java, true, null),
                                        )))),
                                    2, accessor,
                                ),
                            ),
                            arrayOf(
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                                MemberFlags(5),
                            ),
            )
        }
    }
}
