/*
 * Describes AssetMetadata for reflection and reads and writes its fields by index, in the same way
 * as AssetInfoDescriptor but with nine properties, indexed 0 to 8, and no uri. The init block
 * attaches a Field annotation, a type descriptor, an index and this accessor to each property and
 * bundles them with a class-level annotation into descriptor. Because isFavorite moves to index 8
 * here, the index, its position in the property array and its branches in get and set must be kept
 * together. Indices outside 0..8 throw IndexOutOfBoundsException.
 */
package descriptors2

import android.net.Uri
import app.dispatch6.AnnotationEntry
import er.v_2
import expo.modules.kotlin.records.Field
import expo.modules.medialibrary.next.objects.wrappers.MediaType
import expo.modules.medialibrary.next.records.AssetMetadata
import app.reflect.ClassDescriptor
import app.reflect.PropertyAccessor
import app.reflect.PropertyDescriptor
import app.reflect.TypeDescriptors
import app.reflect.Visibility
import metadata.Annotation2
import records.IntrospectedRecord as c1_2

object AssetMetadataDescriptor : PropertyAccessor {
    @JvmField
    val descriptor: ClassDescriptor

    init {
        // Class-level annotation; only the descriptor's annotation array receives it.
        val recordAnnotation = AnnotationEntry(c1_2::class.java, 7, v_2.a)
        val idAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val idType = TypeDescriptors.forClass(Uri::class.java, false, null)
        val idProperty = PropertyDescriptor("id", Visibility.PUBLIC,
            arrayOf(idAnnotation), idType, 0, this)
        val creationTimeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val creationTimeProperty = PropertyDescriptor("creationTime",
            Visibility.PUBLIC, arrayOf(creationTimeAnnotation),
            TypeDescriptors.nullableLongType, 1, this)
        val durationAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val durationProperty = PropertyDescriptor("duration",
            Visibility.PUBLIC, arrayOf(durationAnnotation),
            TypeDescriptors.nullableLongType, 2, this)
        val filenameAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // filename, height and width are nullable here, unlike in AssetInfoDescriptor, and the
        // setter casts to String? and Int? to match.
        val filenameProperty = PropertyDescriptor("filename",
            Visibility.PUBLIC, arrayOf(filenameAnnotation),
            TypeDescriptors.nullableStringType, 3, this)
        val heightAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val heightProperty = PropertyDescriptor("height",
            Visibility.PUBLIC, arrayOf(heightAnnotation),
            TypeDescriptors.nullableIntType, 4, this)
        val widthAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val widthProperty = PropertyDescriptor("width",
            Visibility.PUBLIC, arrayOf(widthAnnotation),
            TypeDescriptors.nullableIntType, 5, this)
        val mediaTypeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // mediaType stays non-null: the setter's MediaType cast throws on null.
        val mediaTypeProperty = PropertyDescriptor("mediaType",
            Visibility.PUBLIC, arrayOf(mediaTypeAnnotation),
            TypeDescriptors.forClass(MediaType::class.java, false, null), 6, this)
        val modificationTimeAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        val modificationTimeProperty =
            PropertyDescriptor("modificationTime", Visibility.PUBLIC,
                arrayOf(modificationTimeAnnotation), TypeDescriptors.nullableLongType, 7, this)
        val isFavoriteAnnotation = AnnotationEntry(Field::class.java, 7, v_2.a)
        // isFavorite takes index 8, the slot uri holds in AssetInfoDescriptor, so get and set
        // branch 8 both refer to it.
        val isFavoriteProperty = PropertyDescriptor("isFavorite",
            Visibility.PUBLIC, arrayOf(isFavoriteAnnotation),
            TypeDescriptors.booleanType, 8, this)
        // Thirteen separate Annotation2(5) instances, one lambda call per slot.
        val memberFlags = Array(13) { Annotation2(5) }
        // Array order matches indices 0 to 8, so each property's position equals its index.
        descriptor = ClassDescriptor(
            AssetMetadata::class.java, arrayOf(recordAnnotation),
            arrayOf(idProperty, creationTimeProperty, durationProperty, filenameProperty,
                heightProperty, widthProperty, mediaTypeProperty, modificationTimeProperty,
                isFavoriteProperty), memberFlags)
    }

    /**
     * Each branch casts obj itself; an unmatched index throws before obj is touched, and nullable
     * fields may return null.
     */
    override fun `__pika$PropertyGet`(obj: Any?, i: Int): Any? {
        val value: Any?
        when (i) {
            0 -> {
                value = (obj as AssetMetadata).id
            }
            1 -> {
                value = (obj as AssetMetadata).creationTime
            }
            2 -> {
                value = (obj as AssetMetadata).duration
            }
            3 -> {
                value = (obj as AssetMetadata).filename
            }
            4 -> {
                value = (obj as AssetMetadata).height
            }
            5 -> {
                value = (obj as AssetMetadata).width
            }
            6 -> {
                value = (obj as AssetMetadata).mediaType
            }
            7 -> {
                value = (obj as AssetMetadata).modificationTime
            }
            8 -> {
                value = (obj as AssetMetadata).isFavorite
            }
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
        return value
    }

    /**
     * A value of the wrong boxed type, e.g. 3 (an Int) for creationTime, fails the Long? cast
     * since as does not widen numbers; null is accepted at indices 1 to 5 and 7 only.
     */
    override fun `__pika$PropertySet`(obj: Any?, i: Int, value: Any?) {
        when (i) {
            0 -> (obj as AssetMetadata).id =
                (value as Uri)
            1 -> (obj as AssetMetadata).creationTime =
                (value as Long?)
            2 -> (obj as AssetMetadata).duration =
                (value as Long?)
            3 -> (obj as AssetMetadata).filename =
                (value as String?)
            4 -> (obj as AssetMetadata).height =
                (value as Int?)
            5 -> (obj as AssetMetadata).width =
                (value as Int?)
            6 -> (obj as AssetMetadata).mediaType =
                (value as MediaType)
            7 -> (obj as AssetMetadata).modificationTime =
                (value as Long?)
            8 -> (obj as AssetMetadata).isFavorite =
                (value as Boolean)
            else -> {
                throw IndexOutOfBoundsException(Integer.toString(i))
            }
        }
    }
}
