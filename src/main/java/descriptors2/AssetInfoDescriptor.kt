/*
 * Describes AssetInfo for reflection and reads and writes its fields by index. The init block
 * builds ten PropertyDescriptors, each with a Field annotation, a type descriptor, an index from 0
 * to 9 and this object as accessor. It bundles them with a class-level annotation into descriptor.
 * The get and set methods switch on those same indices, so a property's index, its place in the
 * array and its branch in both when blocks must stay in step when a field is added or removed. An
 * index outside 0..9 throws IndexOutOfBoundsException, and an obj that is not an AssetInfo fails
 * its cast.
 */
package descriptors2

import android.net.Uri
import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.AssetInfo
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord as c1_2

object AssetInfoDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor

    init {
        // Annotation for the class itself; it goes into the class-level array of descriptor, not
        // onto any property.
        val recordAnnotation = AnnotationEntry(c1_2::class.java, 7, v_2.a)
        val idAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val idType = TypeDescriptors.forClass(Uri::class.java, false, null)
        // Index 0 here must equal the branch that reads and writes id in the get and set methods.
        val idProperty = PropertyDescriptor("id",
            Visibility.PUBLIC, arrayOf(idAnnotation), idType, 0,
            this)
        val creationTimeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val creationTimeProperty = PropertyDescriptor("creationTime",
            Visibility.PUBLIC, arrayOf(creationTimeAnnotation),
            TypeDescriptors.nullableLongType, 1,
            this)
        val durationAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val durationProperty = PropertyDescriptor("duration",
            Visibility.PUBLIC, arrayOf(durationAnnotation),
            TypeDescriptors.nullableLongType, 2,
            this)
        val filenameAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // filename uses the non-null stringType, and the setter casts to String, so a null value
        // throws instead of being stored.
        val filenameProperty = PropertyDescriptor("filename",
            Visibility.PUBLIC, arrayOf(filenameAnnotation),
            TypeDescriptors.stringType, 3,
            this)
        val heightAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // height and width are non-null ints: setting a boxed Long such as 5L fails the Int cast,
        // because as does no numeric conversion.
        val heightProperty = PropertyDescriptor("height",
            Visibility.PUBLIC, arrayOf(heightAnnotation),
            TypeDescriptors.intType, 4,
            this)
        val widthAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val widthProperty = PropertyDescriptor("width",
            Visibility.PUBLIC, arrayOf(widthAnnotation),
            TypeDescriptors.intType, 5,
            this)
        val mediaTypeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val mediaTypeProperty = PropertyDescriptor("mediaType",
            Visibility.PUBLIC, arrayOf(mediaTypeAnnotation),
            TypeDescriptors.forClass(MediaType::class.java, false, null), 6, this)
        val modificationTimeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val modificationTimeProperty = PropertyDescriptor("modificationTime",
            Visibility.PUBLIC, arrayOf(modificationTimeAnnotation),
            TypeDescriptors.nullableLongType, 7, this)
        val uriAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // uri gets its own Uri type descriptor rather than reusing idType, though the arguments
        // are the same.
        val uriProperty = PropertyDescriptor("uri",
            Visibility.PUBLIC, arrayOf(uriAnnotation),
            TypeDescriptors.forClass(Uri::class.java, false, null), 8, this)
        val isFavoriteAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)

        val isFavoriteProperty = PropertyDescriptor("isFavorite",
            Visibility.PUBLIC, arrayOf(isFavoriteAnnotation),
            TypeDescriptors.booleanType, 9, this)
        // Array(14) calls the lambda once per slot, so each of the 14 entries is a distinct
        // Annotation2 instance.
        val memberFlags = Array(14) { Annotation2(5) }
        // Properties are listed in index order 0 to 9, so position in this array equals the index
        // each was built with.
        descriptor = ClassDescriptor(
            AssetInfo::class.java, arrayOf(recordAnnotation),
            arrayOf(idProperty, creationTimeProperty, durationProperty, filenameProperty,
                heightProperty, widthProperty, mediaTypeProperty, modificationTimeProperty,
                uriProperty, isFavoriteProperty), memberFlags)
    }

    /**
     * Casts obj inside each branch, so an unknown index fails with IndexOutOfBoundsException
     * before any cast, and Int, Long and Boolean values come back boxed.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? {
        val value: Any?
        when (i) {
            0 -> value = (obj as AssetInfo).id
            1 -> value = (obj as AssetInfo).creationTime
            2 -> value = (obj as AssetInfo).duration
            3 -> value = (obj as AssetInfo).filename
            4 -> value = (obj as AssetInfo).height
            5 -> value = (obj as AssetInfo).width
            6 -> value = (obj as AssetInfo).mediaType
            7 -> value = (obj as AssetInfo).modificationTime
            8 -> value = (obj as AssetInfo).uri
            9 -> value = (obj as AssetInfo).isFavorite
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
        return value
    }

    /**
     * The creationTime, duration and modificationTime branches accept null; every other branch
     * uses a non-null cast, so null there throws.
     */
    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> (obj as AssetInfo).id = (value as Uri)
            1 -> (obj as AssetInfo).creationTime = (value as Long?)
            2 -> (obj as AssetInfo).duration = (value as Long?)
            3 -> (obj as AssetInfo).filename = (value as String)
            4 -> (obj as AssetInfo).height = (value as Int)
            5 -> (obj as AssetInfo).width = (value as Int)
            6 -> (obj as AssetInfo).mediaType = (value as MediaType)
            7 -> (obj as AssetInfo).modificationTime = (value as Long?)
            8 -> (obj as AssetInfo).uri = (value as Uri)
            9 -> (obj as AssetInfo).isFavorite = (value as Boolean)
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
    }
}
