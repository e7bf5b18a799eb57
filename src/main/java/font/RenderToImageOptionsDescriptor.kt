/*
 * Gives index-based read and write access to the four RenderToImageOptions properties: fontFamily,
 * size, lineHeight and color, at indices 0 to 3. The companion's descriptor also describes them.
 * Each PropertyDescriptor carries the same index that the get and set switches use, plus a type
 * entry that matches the setter's cast. A new or moved property therefore needs all three places
 * updated together.
 */
package font

import app.dispatch6.AnnotationEntry
import expo.modules.font.RenderToImageOptions
import expo.modules.kotlin.records.Field
import metadata.Annotation2 as MemberDescriptor
import records.IntrospectedRecord as Record
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors as PropertyDescriptors
import app.reflect.Visibility

/** Reads and writes the properties of [RenderToImageOptions] by index and describes them. */
class RenderToImageOptionsDescriptor : PropertyAccessor {
    /**
     * A wrong instance type throws ClassCastException. An index below 0 or above 3 throws
     * IndexOutOfBoundsException naming that index.
     */
    override fun `__pika$PropertyGet`(instance: Any?, index: Int): Any? {
        return when (index) {
            0 -> (instance as RenderToImageOptions).fontFamily
            // size and lineHeight come back boxed as Float, and lineHeight may be null. color
            // comes back as a boxed Int.
            1 -> (instance as RenderToImageOptions).size
            2 -> (instance as RenderToImageOptions).lineHeight
            3 -> (instance as RenderToImageOptions).color
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    override fun `__pika$PropertySet`(instance: Any?, index: Int, value: Any?) {
        when (index) {
            // fontFamily rejects null because the cast is to a non-null String.
            0 -> (instance as RenderToImageOptions).fontFamily = value as String
            // The casts are exact: size needs a boxed Float, so passing an Integer 12 or a Double
            // 12.0 instead of 12f throws ClassCastException. The same holds for lineHeight, and
            // color likewise needs an Int rather than a Long.
            1 -> (instance as RenderToImageOptions).size = value as Float
            2 -> (instance as RenderToImageOptions).lineHeight = value as Float?
            3 -> (instance as RenderToImageOptions).color = value as Int
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }

    /**
     * The descriptor is built once, when the companion initializes, around its own fresh accessor
     * rather than any caller's instance.
     */
    companion object {
        // All properties share one accessor instance.
        @JvmField
        val descriptor = RenderToImageOptionsDescriptor().let { accessor ->
            ClassDescriptor(
                RenderToImageOptions::class.java,
                arrayOf(
                    AnnotationEntry(Record::class.java, 7, emptyMap()),
                ),
                arrayOf(
                    PropertyDescriptor(
                        "fontFamily",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.STRING,
                        0,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "size",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.FLOAT,
                        1,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "lineHeight",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.NULLABLE_FLOAT,
                        2,
                        accessor,
                    ),
                    PropertyDescriptor(
                        "color",
                        Visibility.PUBLIC,
                        arrayOf(
                            AnnotationEntry(Field::class.java, 7, emptyMap()),
                        ),
                        PropertyDescriptors.INT,
                        3,
                        accessor,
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
                ),
            )
        }
    }
}
