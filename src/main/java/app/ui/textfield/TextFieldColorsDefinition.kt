/*
 * Describes TextFieldColorsRecord to a property-access layer: one object holds a DESCRIPTOR
 * listing the record's class annotation and its Color properties, and the same object reads and
 * writes those properties by position through direct Kotlin property access rather than a lookup
 * by name. Every PropertyDescriptor carries a name, public visibility, a Field annotation entry, a
 * Color type from TypeDescriptors.typeOf, its position and a reference back to this object. A
 * caller holding a descriptor passes its position and a TextFieldColorsRecord to the get or set
 * method, and each switches on that position to the matching property. The positions in DESCRIPTOR
 * and in both switch tables must stay in step.
 */
package app.ui.textfield

import android.graphics.Color
import app.dispatch6.AnnotationEntry
import arguments.AnnotationArguments
import app.reflect.PropertyAccessor as ClassDescriptor
import app.reflect.ClassDescriptor as ClassMetadata
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2 as MemberEntry
import expo.modules.kotlin.records.Field
import expo.modules.ui.textfield.TextFieldColorsRecord
import records.IntrospectedRecord as Record

object TextFieldColorsDefinition : ClassDescriptor {
    // Metadata for TextFieldColorsRecord: class annotations, its 42 nullable color properties and member entries.
    @JvmField
    val DESCRIPTOR: ClassMetadata = ClassMetadata(
        TextFieldColorsRecord::class.java,
        arrayOf(
            AnnotationEntry(Record::class.java, 7, AnnotationArguments.EMPTY),
        ),
        arrayOf(
            PropertyDescriptor(
                "focusedTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                0,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                1,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                2,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                3,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedContainerColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                4,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedContainerColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                5,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledContainerColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                6,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorContainerColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                7,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "cursorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                8,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorCursorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                9,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedIndicatorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                10,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedIndicatorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                11,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledIndicatorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                12,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorIndicatorColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                13,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedLeadingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                14,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedLeadingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                15,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledLeadingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                16,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorLeadingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                17,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedTrailingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                18,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedTrailingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                19,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledTrailingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                20,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorTrailingIconColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                21,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedLabelColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                22,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedLabelColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                23,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledLabelColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                24,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorLabelColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                25,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedPlaceholderColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                26,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedPlaceholderColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                27,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledPlaceholderColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                28,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorPlaceholderColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                29,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedSupportingTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                30,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedSupportingTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                31,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledSupportingTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                32,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorSupportingTextColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                33,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedPrefixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                34,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedPrefixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                35,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledPrefixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                36,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorPrefixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                37,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "focusedSuffixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                38,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "unfocusedSuffixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                39,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "disabledSuffixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                40,
                this@TextFieldColorsDefinition,
            ),
            PropertyDescriptor(
                "errorSuffixColor",
                Visibility.PUBLIC,
                arrayOf(
                    AnnotationEntry(Field::class.java, 7, AnnotationArguments.EMPTY),
                ),
                TypeDescriptors.typeOf(Color::class.java, true, null),
                41,
                this@TextFieldColorsDefinition,
            ),
        ),
        arrayOf(
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
            MemberEntry(5),
        ),
    )

    // Reads the property at the given index of DESCRIPTOR's property list.
    override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? {
        // The when picks a branch by index before any cast is tried, so an index outside 0 to 41
        // throws IndexOutOfBoundsException whose message is the index as text (for example "42" or
        // "-1"), even when the receiver is the wrong type. Inside a matching branch, a receiver
        // that is not a TextFieldColorsRecord makes the cast throw, and a null receiver also
        // throws, because the cast is to a non-null type. A valid call returns the stored Color,
        // or null when that property is unset, typed as Any?.
        return when (index) {
            // Indices 0 to 3 are the text colors. This group and most of the later ones keep the
            // same order: focused, unfocused, disabled, error. That order matches the order of the
            // entries in DESCRIPTOR, so the index a descriptor carries selects the same property
            // here and in the setter.
            0 -> (receiver as TextFieldColorsRecord).focusedTextColor
            1 -> (receiver as TextFieldColorsRecord).unfocusedTextColor
            2 -> (receiver as TextFieldColorsRecord).disabledTextColor
            3 -> (receiver as TextFieldColorsRecord).errorTextColor
            // Container colors take 4 to 7. Each group of four starts where the previous group
            // ended, so the base of this group is 0 + 4 = 4, and errorContainerColor sits at base
            // 4 plus error offset 3 = 7.
            4 -> (receiver as TextFieldColorsRecord).focusedContainerColor
            5 -> (receiver as TextFieldColorsRecord).unfocusedContainerColor
            6 -> (receiver as TextFieldColorsRecord).disabledContainerColor
            7 -> (receiver as TextFieldColorsRecord).errorContainerColor
            // The cursor group has only two entries: cursorColor at 8 and errorCursorColor at 9.
            // Because it is shorter, every group after it starts two positions earlier than a
            // strict run of four-entry groups would give. The indicator group therefore begins at
            // 10, not 12.
            8 -> (receiver as TextFieldColorsRecord).cursorColor
            9 -> (receiver as TextFieldColorsRecord).errorCursorColor
            // Indicator colors take 10 to 13. For example, disabledIndicatorColor is base 10 plus
            // disabled offset 2 = 12. The descriptor named "disabledIndicatorColor" in DESCRIPTOR
            // carries that same 12.
            10 -> (receiver as TextFieldColorsRecord).focusedIndicatorColor
            11 -> (receiver as TextFieldColorsRecord).unfocusedIndicatorColor
            12 -> (receiver as TextFieldColorsRecord).disabledIndicatorColor
            13 -> (receiver as TextFieldColorsRecord).errorIndicatorColor
            // Leading icon colors take 14 to 17, starting right after the indicator group ends at
            // 13. If a property were ever inserted ahead of this group, every index from here to
            // 41 would shift. All three tables would then have to be renumbered together:
            // DESCRIPTOR, this getter and the setter.
            14 -> (receiver as TextFieldColorsRecord).focusedLeadingIconColor
            15 -> (receiver as TextFieldColorsRecord).unfocusedLeadingIconColor
            16 -> (receiver as TextFieldColorsRecord).disabledLeadingIconColor
            17 -> (receiver as TextFieldColorsRecord).errorLeadingIconColor
            // Trailing icon colors take 18 to 21. For example, unfocusedTrailingIconColor is base
            // 18 plus unfocused offset 1 = 19.
            18 -> (receiver as TextFieldColorsRecord).focusedTrailingIconColor
            19 -> (receiver as TextFieldColorsRecord).unfocusedTrailingIconColor
            20 -> (receiver as TextFieldColorsRecord).disabledTrailingIconColor
            21 -> (receiver as TextFieldColorsRecord).errorTrailingIconColor
            // Label colors take 22 to 25, so errorLabelColor is 22 + 3 = 25. A caller that reads
            // with index 25 gets whatever the record holds for that property, including null when
            // it was never set.
            22 -> (receiver as TextFieldColorsRecord).focusedLabelColor
            23 -> (receiver as TextFieldColorsRecord).unfocusedLabelColor
            24 -> (receiver as TextFieldColorsRecord).disabledLabelColor
            25 -> (receiver as TextFieldColorsRecord).errorLabelColor
            // Placeholder colors take 26 to 29, following the same four-state order as the groups
            // before them.
            26 -> (receiver as TextFieldColorsRecord).focusedPlaceholderColor
            27 -> (receiver as TextFieldColorsRecord).unfocusedPlaceholderColor
            28 -> (receiver as TextFieldColorsRecord).disabledPlaceholderColor
            29 -> (receiver as TextFieldColorsRecord).errorPlaceholderColor
            // Supporting text colors take 30 to 33. For example, focusedSupportingTextColor is
            // base 30 plus focused offset 0 = 30.
            30 -> (receiver as TextFieldColorsRecord).focusedSupportingTextColor
            31 -> (receiver as TextFieldColorsRecord).unfocusedSupportingTextColor
            32 -> (receiver as TextFieldColorsRecord).disabledSupportingTextColor
            33 -> (receiver as TextFieldColorsRecord).errorSupportingTextColor
            // Prefix colors take 34 to 37. For example, disabledPrefixColor is 34 + 2 = 36.
            34 -> (receiver as TextFieldColorsRecord).focusedPrefixColor
            35 -> (receiver as TextFieldColorsRecord).unfocusedPrefixColor
            36 -> (receiver as TextFieldColorsRecord).disabledPrefixColor
            37 -> (receiver as TextFieldColorsRecord).errorPrefixColor
            // Suffix colors take 38 to 41. For example, unfocusedSuffixColor is 38 + 1 = 39.
            38 -> (receiver as TextFieldColorsRecord).focusedSuffixColor
            39 -> (receiver as TextFieldColorsRecord).unfocusedSuffixColor
            40 -> (receiver as TextFieldColorsRecord).disabledSuffixColor
            // The last valid index is 41, which gives 42 properties in total, from 0 up to 41. A
            // new property would be appended with index 42 in DESCRIPTOR and would need a 42
            // branch here and in the setter. Otherwise, reading or writing it falls through to the
            // IndexOutOfBoundsException branch.
            41 -> (receiver as TextFieldColorsRecord).errorSuffixColor
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    // Writes the property at the given index; null values are allowed.
    override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
        // Mirrors the getter's dispatch. The index is matched first, so an index outside 0 to 41
        // throws IndexOutOfBoundsException before either the receiver or the value is cast. In a
        // matching branch the receiver is cast to TextFieldColorsRecord first, and then the value
        // is cast. Any failure throws before the assignment happens, so the record keeps its
        // previous value. The method returns nothing; the only sign of success is that no
        // exception was thrown.
        when (index) {
            // Casting to Color? lets a null value through, which clears the property. Any non-null
            // value that is not an android.graphics.Color throws ClassCastException and leaves the
            // property as it was. Each branch below casts in the same way, so every one of the 42
            // properties accepts exactly the same kinds of value: Color or null.
            0 -> (receiver as TextFieldColorsRecord).focusedTextColor = value as Color?
            1 -> (receiver as TextFieldColorsRecord).unfocusedTextColor = value as Color?
            2 -> (receiver as TextFieldColorsRecord).disabledTextColor = value as Color?
            3 -> (receiver as TextFieldColorsRecord).errorTextColor = value as Color?
            4 -> (receiver as TextFieldColorsRecord).focusedContainerColor = value as Color?
            5 -> (receiver as TextFieldColorsRecord).unfocusedContainerColor = value as Color?
            6 -> (receiver as TextFieldColorsRecord).disabledContainerColor = value as Color?
            7 -> (receiver as TextFieldColorsRecord).errorContainerColor = value as Color?
            8 -> (receiver as TextFieldColorsRecord).cursorColor = value as Color?
            9 -> (receiver as TextFieldColorsRecord).errorCursorColor = value as Color?
            10 -> (receiver as TextFieldColorsRecord).focusedIndicatorColor = value as Color?
            11 -> (receiver as TextFieldColorsRecord).unfocusedIndicatorColor = value as Color?
            12 -> (receiver as TextFieldColorsRecord).disabledIndicatorColor = value as Color?
            13 -> (receiver as TextFieldColorsRecord).errorIndicatorColor = value as Color?
            14 -> (receiver as TextFieldColorsRecord).focusedLeadingIconColor = value as Color?
            15 -> (receiver as TextFieldColorsRecord).unfocusedLeadingIconColor = value as Color?
            16 -> (receiver as TextFieldColorsRecord).disabledLeadingIconColor = value as Color?
            17 -> (receiver as TextFieldColorsRecord).errorLeadingIconColor = value as Color?
            18 -> (receiver as TextFieldColorsRecord).focusedTrailingIconColor = value as Color?
            19 -> (receiver as TextFieldColorsRecord).unfocusedTrailingIconColor = value as Color?
            20 -> (receiver as TextFieldColorsRecord).disabledTrailingIconColor = value as Color?
            21 -> (receiver as TextFieldColorsRecord).errorTrailingIconColor = value as Color?
            22 -> (receiver as TextFieldColorsRecord).focusedLabelColor = value as Color?
            23 -> (receiver as TextFieldColorsRecord).unfocusedLabelColor = value as Color?
            24 -> (receiver as TextFieldColorsRecord).disabledLabelColor = value as Color?
            25 -> (receiver as TextFieldColorsRecord).errorLabelColor = value as Color?
            26 -> (receiver as TextFieldColorsRecord).focusedPlaceholderColor = value as Color?
            27 -> (receiver as TextFieldColorsRecord).unfocusedPlaceholderColor = value as Color?
            28 -> (receiver as TextFieldColorsRecord).disabledPlaceholderColor = value as Color?
            29 -> (receiver as TextFieldColorsRecord).errorPlaceholderColor = value as Color?
            30 -> (receiver as TextFieldColorsRecord).focusedSupportingTextColor = value as Color?
            31 -> (receiver as TextFieldColorsRecord).unfocusedSupportingTextColor = value as Color?
            32 -> (receiver as TextFieldColorsRecord).disabledSupportingTextColor = value as Color?
            33 -> (receiver as TextFieldColorsRecord).errorSupportingTextColor = value as Color?
            34 -> (receiver as TextFieldColorsRecord).focusedPrefixColor = value as Color?
            35 -> (receiver as TextFieldColorsRecord).unfocusedPrefixColor = value as Color?
            36 -> (receiver as TextFieldColorsRecord).disabledPrefixColor = value as Color?
            37 -> (receiver as TextFieldColorsRecord).errorPrefixColor = value as Color?
            38 -> (receiver as TextFieldColorsRecord).focusedSuffixColor = value as Color?
            39 -> (receiver as TextFieldColorsRecord).unfocusedSuffixColor = value as Color?
            40 -> (receiver as TextFieldColorsRecord).disabledSuffixColor = value as Color?
            41 -> (receiver as TextFieldColorsRecord).errorSuffixColor = value as Color?
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
