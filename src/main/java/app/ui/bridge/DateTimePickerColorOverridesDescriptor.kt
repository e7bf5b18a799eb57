/*
 * Maps the 37 nullable color properties of DateTimePickerColorOverrides to integer slots, so that
 * code holding only an object and a number can read or write any of them without naming the
 * property. The companion builds one ClassDescriptor that lists every property with its name,
 * visibility, annotations, type and slot, and points each entry at a single shared instance of
 * this accessor. A caller takes a PropertyDescriptor from that descriptor and passes its slot to
 * the get or set method, which switches on the number and casts the target. The slots in the
 * properties array, the get branches and the set branches must stay in step, all running 0 through
 * 36 in the same order.
 */
package app.ui.bridge

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.Descriptors
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import util.EmptyMap as NoArguments
import expo.modules.kotlin.records.Field
import expo.modules.ui.DateTimePickerColorOverrides

// Index-based property access for DateTimePickerColorOverrides; the indices match the order in DESCRIPTOR.
class DateTimePickerColorOverridesDescriptor : PropertyAccessor {

    /**
     * Returns the current value of the property in slot i of o, typed as Any?. It can be null,
     * because the setter stores null values. Nothing is cached, so every call reads the live
     * property. Each branch casts o itself, so an o of another type fails with a
     * ClassCastException before any property is read, and a null o also fails at that cast.
     */
    override fun `__pika$PropertyGet`(o: Any?, i: Int): Any? {
        // The when jumps straight on the index with no lookup table. Slot 0 is containerColor and
        // slot 36 is timeSelectorUnselectedContentColor, which are the same first and last entries
        // the descriptor array uses.
        return when (i) {
            // The cast to DateTimePickerColorOverrides is repeated in every branch rather than
            // done once above the when, so a wrong target type surfaces only after the index has
            // been matched.
            0 -> (o as DateTimePickerColorOverrides).containerColor
            1 -> (o as DateTimePickerColorOverrides).titleContentColor
            2 -> (o as DateTimePickerColorOverrides).headlineContentColor
            3 -> (o as DateTimePickerColorOverrides).weekdayContentColor
            4 -> (o as DateTimePickerColorOverrides).subheadContentColor
            5 -> (o as DateTimePickerColorOverrides).navigationContentColor
            6 -> (o as DateTimePickerColorOverrides).yearContentColor
            7 -> (o as DateTimePickerColorOverrides).disabledYearContentColor
            8 -> (o as DateTimePickerColorOverrides).currentYearContentColor
            9 -> (o as DateTimePickerColorOverrides).selectedYearContentColor
            10 -> (o as DateTimePickerColorOverrides).disabledSelectedYearContentColor
            11 -> (o as DateTimePickerColorOverrides).selectedYearContainerColor
            12 -> (o as DateTimePickerColorOverrides).disabledSelectedYearContainerColor
            13 -> (o as DateTimePickerColorOverrides).dayContentColor
            14 -> (o as DateTimePickerColorOverrides).disabledDayContentColor
            15 -> (o as DateTimePickerColorOverrides).selectedDayContentColor
            16 -> (o as DateTimePickerColorOverrides).disabledSelectedDayContentColor
            17 -> (o as DateTimePickerColorOverrides).selectedDayContainerColor
            18 -> (o as DateTimePickerColorOverrides).disabledSelectedDayContainerColor
            // Worked example: the descriptor entry named "todayContentColor" carries slot 19, so a
            // get through that entry lands here and returns o.todayContentColor.
            19 -> (o as DateTimePickerColorOverrides).todayContentColor
            20 -> (o as DateTimePickerColorOverrides).todayDateBorderColor
            21 -> (o as DateTimePickerColorOverrides).dayInSelectionRangeContentColor
            22 -> (o as DateTimePickerColorOverrides).dayInSelectionRangeContainerColor
            // The dividerColor entry carries slot 23 in the properties array, so this branch and
            // the set branch numbered 23 must both keep naming dividerColor.
            23 -> (o as DateTimePickerColorOverrides).dividerColor
            24 -> (o as DateTimePickerColorOverrides).clockDialColor
            25 -> (o as DateTimePickerColorOverrides).clockDialSelectedContentColor
            26 -> (o as DateTimePickerColorOverrides).clockDialUnselectedContentColor
            27 -> (o as DateTimePickerColorOverrides).selectorColor
            28 -> (o as DateTimePickerColorOverrides).periodSelectorBorderColor
            29 -> (o as DateTimePickerColorOverrides).periodSelectorSelectedContainerColor
            30 -> (o as DateTimePickerColorOverrides).periodSelectorUnselectedContainerColor
            31 -> (o as DateTimePickerColorOverrides).periodSelectorSelectedContentColor
            32 -> (o as DateTimePickerColorOverrides).periodSelectorUnselectedContentColor
            33 -> (o as DateTimePickerColorOverrides).timeSelectorSelectedContainerColor
            34 -> (o as DateTimePickerColorOverrides).timeSelectorUnselectedContainerColor
            35 -> (o as DateTimePickerColorOverrides).timeSelectorSelectedContentColor
            // Slot 36 is the highest valid index, which gives 37 slots in all. Any other index,
            // for example 37 or -1, falls through to the else below. That throws an
            // IndexOutOfBoundsException whose message is only the number, such as "37".
            36 -> (o as DateTimePickerColorOverrides).timeSelectorUnselectedContentColor
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    /**
     * Stores value into the property in slot i of o. The receiver is cast first and the value
     * second, so a wrong target or a non-null value that is not a Color throws before the
     * assignment and leaves the object unchanged. A null value passes the Color? cast and is
     * written as null. Slot numbering and the out-of-range exception are the same as in the
     * getter.
     */
    override fun `__pika$PropertySet`(o: Any?, i: Int, value: Any?) {
        // The when is used as a statement here. Without the else branch, an unmatched index would
        // silently do nothing instead of throwing the way the getter does.
        when (i) {
            // Each set branch must name the same property as the get branch with the same number.
            // If the two lists drifted apart, a value written through one slot would be read back
            // from a different property.
            0 -> (o as DateTimePickerColorOverrides).containerColor = value as Color?
            1 -> (o as DateTimePickerColorOverrides).titleContentColor = value as Color?
            2 -> (o as DateTimePickerColorOverrides).headlineContentColor = value as Color?
            3 -> (o as DateTimePickerColorOverrides).weekdayContentColor = value as Color?
            4 -> (o as DateTimePickerColorOverrides).subheadContentColor = value as Color?
            5 -> (o as DateTimePickerColorOverrides).navigationContentColor = value as Color?
            6 -> (o as DateTimePickerColorOverrides).yearContentColor = value as Color?
            7 -> (o as DateTimePickerColorOverrides).disabledYearContentColor = value as Color?
            8 -> (o as DateTimePickerColorOverrides).currentYearContentColor = value as Color?
            9 -> (o as DateTimePickerColorOverrides).selectedYearContentColor = value as Color?
            10 -> (o as DateTimePickerColorOverrides).disabledSelectedYearContentColor = value as Color?
            11 -> (o as DateTimePickerColorOverrides).selectedYearContainerColor = value as Color?
            12 -> (o as DateTimePickerColorOverrides).disabledSelectedYearContainerColor = value as Color?
            13 -> (o as DateTimePickerColorOverrides).dayContentColor = value as Color?
            14 -> (o as DateTimePickerColorOverrides).disabledDayContentColor = value as Color?
            15 -> (o as DateTimePickerColorOverrides).selectedDayContentColor = value as Color?
            16 -> (o as DateTimePickerColorOverrides).disabledSelectedDayContentColor = value as Color?
            17 -> (o as DateTimePickerColorOverrides).selectedDayContainerColor = value as Color?
            18 -> (o as DateTimePickerColorOverrides).disabledSelectedDayContainerColor = value as Color?
            19 -> (o as DateTimePickerColorOverrides).todayContentColor = value as Color?
            20 -> (o as DateTimePickerColorOverrides).todayDateBorderColor = value as Color?
            21 -> (o as DateTimePickerColorOverrides).dayInSelectionRangeContentColor = value as Color?
            22 -> (o as DateTimePickerColorOverrides).dayInSelectionRangeContainerColor = value as Color?
            23 -> (o as DateTimePickerColorOverrides).dividerColor = value as Color?
            24 -> (o as DateTimePickerColorOverrides).clockDialColor = value as Color?
            25 -> (o as DateTimePickerColorOverrides).clockDialSelectedContentColor = value as Color?
            26 -> (o as DateTimePickerColorOverrides).clockDialUnselectedContentColor = value as Color?
            27 -> (o as DateTimePickerColorOverrides).selectorColor = value as Color?
            28 -> (o as DateTimePickerColorOverrides).periodSelectorBorderColor = value as Color?
            29 -> (o as DateTimePickerColorOverrides).periodSelectorSelectedContainerColor = value as Color?
            30 -> (o as DateTimePickerColorOverrides).periodSelectorUnselectedContainerColor = value as Color?
            31 -> (o as DateTimePickerColorOverrides).periodSelectorSelectedContentColor = value as Color?
            32 -> (o as DateTimePickerColorOverrides).periodSelectorUnselectedContentColor = value as Color?
            33 -> (o as DateTimePickerColorOverrides).timeSelectorSelectedContainerColor = value as Color?
            34 -> (o as DateTimePickerColorOverrides).timeSelectorUnselectedContainerColor = value as Color?
            35 -> (o as DateTimePickerColorOverrides).timeSelectorSelectedContentColor = value as Color?
            36 -> (o as DateTimePickerColorOverrides).timeSelectorUnselectedContentColor = value as Color?
            else -> throw IndexOutOfBoundsException(i.toString())
        }
    }

    /**
     * Holds the single DESCRIPTOR for DateTimePickerColorOverrides. It is built once, when the
     * companion is first initialized, and is not rebuilt afterwards.
     */
    companion object {
        @JvmField
        val DESCRIPTOR: ClassDescriptor

        /**
         * DESCRIPTOR is a val without an initializer, so this block must assign it exactly once.
         * The assignment is the block's last step, after the accessor, the class annotations and
         * the property array exist.
         */
        init {
            // One accessor serves all 37 property descriptors. It has no fields, so a single
            // shared instance is enough, and every entry below passes this same object.
            val accessor = DateTimePickerColorOverridesDescriptor()
            // The class-level annotation list holds only Record. Its numeric argument is passed as
            // given and repeats unchanged on every property's Field annotation.
            val classAnnotations = arrayOf(AnnotationEntry(Record::class.java, 7, NoArguments.INSTANCE))
            // Each entry supplies, in order: the property name, PUBLIC visibility, one Field
            // annotation, a Color type descriptor, its slot and the shared accessor. Every entry
            // uses the same TypeDescriptors.of arguments, consistent with the Color? values the
            // accessor reads and writes. Position in the array equals the slot number throughout,
            // so position k holds slot k. A new color must be appended here with slot 37 and given
            // matching branches in both accessor methods. Otherwise its get or set falls into the
            // else and throws.
            val properties = arrayOf(
                PropertyDescriptor("containerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 0, accessor),
                PropertyDescriptor("titleContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 1, accessor),
                PropertyDescriptor("headlineContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 2, accessor),
                PropertyDescriptor("weekdayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 3, accessor),
                PropertyDescriptor("subheadContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 4, accessor),
                PropertyDescriptor("navigationContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 5, accessor),
                PropertyDescriptor("yearContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 6, accessor),
                PropertyDescriptor("disabledYearContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 7, accessor),
                PropertyDescriptor("currentYearContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 8, accessor),
                PropertyDescriptor("selectedYearContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 9, accessor),
                PropertyDescriptor("disabledSelectedYearContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 10, accessor),
                PropertyDescriptor("selectedYearContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 11, accessor),
                PropertyDescriptor("disabledSelectedYearContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 12, accessor),
                PropertyDescriptor("dayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 13, accessor),
                PropertyDescriptor("disabledDayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 14, accessor),
                PropertyDescriptor("selectedDayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 15, accessor),
                PropertyDescriptor("disabledSelectedDayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 16, accessor),
                PropertyDescriptor("selectedDayContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 17, accessor),
                PropertyDescriptor("disabledSelectedDayContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 18, accessor),
                PropertyDescriptor("todayContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 19, accessor),
                PropertyDescriptor("todayDateBorderColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 20, accessor),
                PropertyDescriptor("dayInSelectionRangeContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 21, accessor),
                PropertyDescriptor("dayInSelectionRangeContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 22, accessor),
                PropertyDescriptor("dividerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 23, accessor),
                PropertyDescriptor("clockDialColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 24, accessor),
                PropertyDescriptor("clockDialSelectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 25, accessor),
                PropertyDescriptor("clockDialUnselectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 26, accessor),
                PropertyDescriptor("selectorColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 27, accessor),
                PropertyDescriptor("periodSelectorBorderColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 28, accessor),
                PropertyDescriptor("periodSelectorSelectedContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 29, accessor),
                PropertyDescriptor("periodSelectorUnselectedContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 30, accessor),
                PropertyDescriptor("periodSelectorSelectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 31, accessor),
                PropertyDescriptor("periodSelectorUnselectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 32, accessor),
                PropertyDescriptor("timeSelectorSelectedContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 33, accessor),
                PropertyDescriptor("timeSelectorUnselectedContainerColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 34, accessor),
                PropertyDescriptor("timeSelectorSelectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 35, accessor),
                PropertyDescriptor("timeSelectorUnselectedContentColor", Visibility.PUBLIC, arrayOf(AnnotationEntry(Field::class.java, 7, NoArguments.INSTANCE)), TypeDescriptors.of(Color::class.java, true, null), 36, accessor)
            )
            // Combines the target class, the Record annotation, the 37 properties and
            // Descriptors.NO_MEMBERS in the last argument into the descriptor callers read. This
            // is the only assignment to DESCRIPTOR.
            DESCRIPTOR = ClassDescriptor(DateTimePickerColorOverrides::class.java, classAnnotations, properties, Descriptors.NO_MEMBERS)
        }
    }
}
