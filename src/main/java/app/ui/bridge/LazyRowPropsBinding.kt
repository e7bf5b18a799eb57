/*
 * Describes LazyRowProps for a reflection layer and gives positional access to its four
 * properties. The descriptor lists horizontalArrangement, verticalAlignment, contentPadding and
 * modifiers at indices 0 to 3. Each one is public, typed as a Compose MutableState wrapping the
 * real value, and names this object as its accessor. The get and set overrides switch on those
 * same indices. Reordering or adding a property therefore means updating the descriptor and both
 * when blocks together.
 */
package app.ui.bridge

import androidx.compose.runtime.MutableState
import app.dispatch6.AnnotationEntry
import expo.modules.kotlin.types.Either
import expo.modules.ui.ContentPadding
import expo.modules.ui.LazyRowProps
import expo.modules.ui.convertibles.HorizontalArrangementCustom
import expo.modules.ui.convertibles.HorizontalArrangementDefault
import expo.modules.ui.convertibles.VerticalAlignment
import metadata.Annotation2
import app.reflect.AnnotationArrays as PropertyAnnotations
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import app.ui.bridge.ContentPaddingClassProvider as ContentPaddingDefault
import records.IntrospectedRecord as CarouselScope

// Reflection metadata for LazyRowProps; properties are read and written by index through this accessor.
object LazyRowPropsBinding : PropertyAccessor {
    /**
     * Type descriptors nest from outer to inner. For horizontalArrangement, a non-null
     * MutableState holds a nullable Either of HorizontalArrangementDefault or
     * HorizontalArrangementCustom. verticalAlignment holds a nullable VerticalAlignment.
     * contentPadding holds a nullable ContentPadding and also passes ContentPaddingDefault as its
     * third argument. modifiers holds a non-null List of Maps from String to nullable Any. The
     * boolean flags line up with the nullability in the setter casts below. The class carries one
     * CarouselScope annotation entry, while every property uses the shared
     * PropertyAnnotations.DEFAULT array.
     */
    @JvmField
    val descriptor: ClassDescriptor =
        ClassDescriptor(
            LazyRowProps::class.java,
            arrayOf(
                AnnotationEntry(
                    CarouselScope::class.java,
                    7,
                    emptyMap()
                )
            ),
            arrayOf(
                PropertyDescriptor(
                    "horizontalArrangement",
                    Visibility.PUBLIC,
                    PropertyAnnotations.DEFAULT,
                    TypeDescriptors.typeOfGeneric(
                        MutableState::class.java,
                        false,
                        arrayOf(
                            TypeDescriptors.typeOfGeneric(
                                Either::class.java,
                                true,
                                arrayOf(
                                    TypeDescriptors.typeOf(
                                        HorizontalArrangementDefault::class.java,
                                        false,
                                        null
                                    ),
                                    TypeDescriptors.typeOf(
                                        HorizontalArrangementCustom::class.java,
                                        false,
                                        null
                                    )
                                ).asList()
                            )
                        ).asList()
                    ),
                    0,
                    this
                ),
                PropertyDescriptor(
                    "verticalAlignment",
                    Visibility.PUBLIC,
                    PropertyAnnotations.DEFAULT,
                    TypeDescriptors.typeOfGeneric(
                        MutableState::class.java,
                        false,
                        arrayOf(
                            TypeDescriptors.typeOf(
                                VerticalAlignment::class.java,
                                true,
                                null
                            )
                        ).asList()
                    ),
                    1,
                    this
                ),
                PropertyDescriptor(
                    "contentPadding",
                    Visibility.PUBLIC,
                    PropertyAnnotations.DEFAULT,
                    TypeDescriptors.typeOfGeneric(
                        MutableState::class.java,
                        false,
                        arrayOf(
                            TypeDescriptors.typeOf(
                                ContentPadding::class.java,
                                true,
                                ContentPaddingDefault
                            )
                        ).asList()
                    ),
                    2,
                    this
                ),
                PropertyDescriptor(
                    "modifiers",
                    Visibility.PUBLIC,
                    PropertyAnnotations.DEFAULT,
                    TypeDescriptors.typeOfGeneric(
                        MutableState::class.java,
                        false,
                        arrayOf(
                            TypeDescriptors.typeOfGeneric(
                                List::class.java,
                                false,
                                arrayOf(
                                    TypeDescriptors.typeOfGeneric(
                                        Map::class.java,
                                        false,
                                        arrayOf(
                                            TypeDescriptors.stringArgument,
                                            TypeDescriptors.typeOf(
                                                Any::class.java,
                                                true,
                                                null
                                            )
                                        ).asList()
                                    )
                                ).asList()
                            )
                        ).asList()
                    ),
                    3,
                    this
                )
            ),
            arrayOf(
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5),
                Annotation2(5)
            )
        )

    /**
     * Each getter returns the MutableState object itself, not its current value, so callers read
     * .value on the result. A negative index, or an index of 4 or higher, throws
     * IndexOutOfBoundsException.
     */
    override fun `__pika$PropertyGet`(receiver: Any?, index: Int): Any? =
        when (index) {
            0 -> (receiver as LazyRowProps).horizontalArrangement
            1 -> (receiver as LazyRowProps).verticalAlignment
            2 -> (receiver as LazyRowProps).contentPadding
            3 -> (receiver as LazyRowProps).modifiers
            else -> throw IndexOutOfBoundsException(index.toString())
        }

    /**
     * Each branch replaces the whole MutableState held by the property rather than writing into
     * its value. Code still holding the previous state object keeps that old object.
     */
    override fun `__pika$PropertySet`(receiver: Any?, index: Int, value: Any?) {
        when (index) {
            // Index 0 must stay horizontalArrangement to match both the descriptor's order and the
            // getter above.
            0 ->
                run {
                    val props = receiver as LazyRowProps
                    // Generic type arguments are erased at runtime, so this cast only checks that
                    // value is a MutableState. A null value throws, but a state holding the wrong
                    // content type passes here and may fail later when its contents are used.
                    props.horizontalArrangement =
                        value as MutableState<Either<HorizontalArrangementDefault, HorizontalArrangementCustom>?>
                }
            1 ->
                run {
                    val props = receiver as LazyRowProps
                    // A null value fails this cast because the state type itself is non-null; only
                    // the state's contents may be null.
                    props.verticalAlignment = value as MutableState<VerticalAlignment?>
                }
            2 ->
                run {
                    val props = receiver as LazyRowProps
                    // The inner value may be null, matching the nullable ContentPadding in the
                    // descriptor.
                    props.contentPadding = value as MutableState<ContentPadding?>
                }
            3 ->
                run {
                    val props = receiver as LazyRowProps
                    // Unlike the other three states, this one's list is non-null, though the
                    // values inside each map may be null.
                    props.modifiers = value as MutableState<List<Map<String, Any?>>>
                }
            else -> throw IndexOutOfBoundsException(index.toString())
        }
    }
}
