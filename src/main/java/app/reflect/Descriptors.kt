package app.reflect

import app.dispatch6.AnnotationEntry

/** How visible a described property is. */
enum class Visibility { PUBLIC, PRIVATE }

/** A property's type: its class, whether it may be null, its type arguments and, for a record, its descriptor. */
class TypeDescriptor(
    val clazz: Class<*>,
    val isNullable: Boolean,
    val arguments: List<TypeDescriptor>? = null,
    val recordDescriptor: ClassDescriptor? = null,
)

typealias TypeArgument = TypeDescriptor

/** A property of a described class: its name, visibility, annotations, type and index for its accessor. */
class PropertyDescriptor(
    val name: String,
    val visibility: Visibility,
    val annotations: Array<out AnnotationEntry>,
    val type: TypeDescriptor,
    val index: Int,
    val accessor: PropertyAccessor,
)

/** A described class: its annotations, its properties in index order, and the metadata annotations of the class. */
class ClassDescriptor(
    val clazz: Class<*>,
    val classAnnotations: Array<out Any>,
    properties: Array<out PropertyDescriptor?>,
    val annotations: Any,
) {
    /** The properties in index order; descriptors that fill an array of nulls hand it over full. */
    @Suppress("UNCHECKED_CAST")
    val properties = properties as Array<out PropertyDescriptor>

    /** The same descriptor, as the descriptors that name the class annotations `annotations` and the metadata `members` build it. */
    constructor(clazz: Class<*>, annotations: Array<out Any>, properties: Array<out PropertyDescriptor>, members: Array<out Any>) :
        this(clazz, annotations, properties, members as Any)
}

/** The metadata annotations a class descriptor may carry; EMPTY and DEFAULT carry none. */
class Annotations private constructor() {
    companion object {
        @JvmField
        val EMPTY = Annotations()

        @JvmField
        val DEFAULT = EMPTY

        @JvmField
        val NO_FLAGS = EMPTY

        @JvmField
        val DEFAULTS = EMPTY

        @JvmField
        val DEFAULT_FLAGS = EMPTY

        /** No annotations on a property. */
        @JvmField
        val NONE = arrayOf<AnnotationEntry>()

        @JvmField
        val defaultEntries = NONE

        @JvmField
        val none = NONE

        @JvmField
        val annotations = NONE

        @JvmField
        val entries = NONE

        @JvmField
        val defaultExtras = EMPTY

        @JvmField
        val defaultAnnotation2s = EMPTY

        @JvmField
        val annotations2 = EMPTY
    }
}

/** No annotations on a property, under the name some descriptors use. */
object AnnotationArrays {
    @JvmField val EMPTY = Annotations.NONE
    @JvmField val DEFAULT = Annotations.NONE
}

/** The metadata of a class descriptor that carries none, as the descriptors that pass it as `members` name it. */
object DescriptorDefaults {
    @JvmField val defaultFunctions = arrayOf<Any>()

    /** A property's annotations when it carries none. */
    @JvmField val noAnnotations = Annotations.NONE
}

/** The metadata of a class descriptor that carries none, under the name some descriptors use. */
object Descriptors {
    @JvmField val NO_MEMBERS = Annotations.EMPTY
}

/** The type descriptors of plain property types, under the names the generated descriptors use. */
object TypeDescriptors {
    @JvmField val INT = TypeDescriptor(Int::class.javaPrimitiveType!!, false)
    @JvmField val INT_OR_NULL = TypeDescriptor(Int::class.javaObjectType, true)
    @JvmField val NULLABLE_INT = INT_OR_NULL
    @JvmField val LONG_OR_NULL = TypeDescriptor(Long::class.javaObjectType, true)
    @JvmField val NULLABLE_LONG = LONG_OR_NULL
    @JvmField val FLOAT_OR_NULL = TypeDescriptor(Float::class.javaObjectType, true)
    @JvmField val FLOAT_NULLABLE = FLOAT_OR_NULL
    @JvmField val FLOAT = TypeDescriptor(Float::class.javaPrimitiveType!!, false)
    @JvmField val NULLABLE_FLOAT = FLOAT_OR_NULL
    @JvmField val DOUBLE = TypeDescriptor(Double::class.javaPrimitiveType!!, false)
    @JvmField val DOUBLE_OR_NULL = TypeDescriptor(Double::class.javaObjectType, true)
    @JvmField val DOUBLE_NULLABLE = DOUBLE_OR_NULL
    @JvmField val NULLABLE_DOUBLE = DOUBLE_OR_NULL
    @JvmField val BOOLEAN = TypeDescriptor(Boolean::class.javaPrimitiveType!!, false)
    @JvmField val BOOLEAN_OR_NULL = TypeDescriptor(Boolean::class.javaObjectType, true)
    @JvmField val BOOLEAN_NULLABLE = BOOLEAN_OR_NULL
    @JvmField val NULLABLE_BOOLEAN = BOOLEAN_OR_NULL
    @JvmField val STRING = TypeDescriptor(String::class.java, false)
    @JvmField val STRING_NULLABLE = TypeDescriptor(String::class.java, true)
    @JvmField val NULLABLE_STRING = STRING_NULLABLE
    @JvmField val LONG = TypeDescriptor(Long::class.javaPrimitiveType!!, false)
    @JvmField val booleanType = BOOLEAN
    @JvmField val longType = LONG
    @JvmField val nullableLongType = LONG_OR_NULL
    @JvmField val stringType = STRING
    @JvmField val nullableStringType = STRING_NULLABLE
    @JvmField val intType = INT
    @JvmField val optionalIntType = INT_OR_NULL
    @JvmField val nullableIntType = INT_OR_NULL
    @JvmField val nullableInt = INT_OR_NULL
    @JvmField val nullableDoubleType = DOUBLE_OR_NULL
    @JvmField val nullableDouble = DOUBLE_OR_NULL

    @JvmField val floatType = FLOAT
    @JvmField val floatDescriptor = FLOAT
    @JvmField val nullableFloatType = FLOAT_OR_NULL
    @JvmField val nullableFloat = FLOAT_OR_NULL
    @JvmField val doubleType = DOUBLE
    @JvmField val boolean = BOOLEAN
    @JvmField val nullableBoolean = BOOLEAN_OR_NULL
    @JvmField val nullableBooleanType = BOOLEAN_OR_NULL
    @JvmField val string = STRING
    @JvmField val stringDescriptor = STRING
    @JvmField val stringArgument = STRING
    @JvmField val float = FLOAT
    @JvmField val nullableString = STRING_NULLABLE

    @JvmStatic
    fun lazyType(clazz: Class<*>, isNullable: Boolean, @Suppress("UNUSED_PARAMETER") type: () -> kotlin.reflect.KType) = TypeDescriptor(clazz, isNullable)

    @JvmStatic
    fun typeDescriptor(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun nullable(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun simple(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun ofGeneric(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun typeOfGeneric(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun parameterizedTypeOf(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun generic(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun parameterizedTypeDescriptor(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun of(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun create(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun create(clazz: Class<*>, isNullable: Boolean, classProvider: () -> kotlin.reflect.KClass<*>) = typeOf(clazz, isNullable, classProvider)

    @JvmStatic
    fun typeOf(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    /** A record's type, its class handed on lazily by a class provider (under the names the descriptors use). */
    @JvmStatic
    fun typeOf(clazz: Class<*>, isNullable: Boolean, @Suppress("UNUSED_PARAMETER") classProvider: () -> kotlin.reflect.KClass<*>) = TypeDescriptor(clazz, isNullable)

    @JvmStatic
    fun typeDescriptor(clazz: Class<*>, isNullable: Boolean, classProvider: () -> kotlin.reflect.KClass<*>) = typeOf(clazz, isNullable, classProvider)

    @JvmStatic
    fun simple(clazz: Class<*>, isNullable: Boolean, classProvider: () -> kotlin.reflect.KClass<*>) = typeOf(clazz, isNullable, classProvider)

    @JvmStatic
    fun genericType(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun classType(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun ofClass(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun forClass(clazz: Class<*>, isNullable: Boolean, recordDescriptor: ClassDescriptor?) = TypeDescriptor(clazz, isNullable, null, recordDescriptor)

    @JvmStatic
    fun nullableTypeOf(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)

    @JvmStatic
    fun parameterizedType(kclass: Class<*>, nullable: Boolean, typeArguments: List<TypeDescriptor>?) = TypeDescriptor(kclass, nullable, typeArguments)

    @JvmStatic
    fun parameterized(clazz: Class<*>, isNullable: Boolean, arguments: List<TypeDescriptor>?) = TypeDescriptor(clazz, isNullable, arguments)
}
