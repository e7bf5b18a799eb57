/*
 * Converts JavaScript-side maps into RecordingOptions through a RecordConverter built on the
 * type's descriptor and property accessor. A map with some fields set must become the record, with
 * the fields it leaves out still null. A value that is not a map, and a null for a non-nullable
 * field, must both come out as RecordCreationException, each with its own code.
 */
package records

import app.reflect.TypeDescriptors
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableMap
import converters.RecordMapper
import descriptors.LazyConverter
import exceptions.RecordCreationException
import expo.modules.speechrecognition.RecordingOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import propertyaccessors.RecordingOptionsAccessor

/** The speech recognition's recording options made from a JavaScript object through their descriptor. */
class RecordConverterTest {
    /**
     * The converter builds each record through RecordMapper, using the lazily wrapped descriptor
     * of RecordingOptions and its accessor.
     */
    private val converter = RecordConverter<RecordingOptions>(
        RecordMapper(),
        LazyConverter(TypeDescriptors.of(RecordingOptions::class.java, false, RecordingOptionsAccessor.descriptor)),
    )

    /**
     * Reading the Dynamic as a map gives the value only when it is a ReadableMap, and null
     * otherwise. For example, the string "a.wav" reads as null.
     */
    private fun dynamic(value: Any?) = Dynamic { value as? ReadableMap }

    @Test
    fun anObjectBecomesTheRecord() {
        val map = JavaOnlyMap().apply {
            putBoolean("persist", true)
            putString("outputFileName", "a.wav")
        }

        // convertDynamic returns a nullable type, so !! fails the test at once if no record comes
        // back.
        val options = converter.convertDynamic(dynamic(map), null, false)!!

        assertTrue(options.persist)
        assertEquals("a.wav", options.outputFileName)
        // A field missing from the map stays null.
        assertNull(options.outputDirectory)
    }

    @Test
    fun failuresLeaveAsRecordCreationErrors() {
        val notAnObject = assertThrows(RecordCreationException::class.java) {
            converter.convertDynamic(dynamic("a.wav"), null, false)
        }
        assertEquals("Cannot create a record of the type: 'expo.modules.speechrecognition.RecordingOptions'.", notAnObject.message)
        // A value that does not read as a map fails with ERR_DYNAMIC_CAST, and the message names
        // the record type.
        assertEquals("ERR_DYNAMIC_CAST", notAnObject.code)

        // persist is not nullable: the accessor's cast fails, and the failure is wrapped as unexpected.
        val nullPersist = assertThrows(RecordCreationException::class.java) {
            converter.convertDynamic(dynamic(JavaOnlyMap().apply { putNull("persist") }), null, false)
        }
        assertEquals("ERR_UNEXPECTED", nullPersist.code)
    }
}
