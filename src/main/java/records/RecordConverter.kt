/*
 * Converts bridge values into record instances of type R. At construction it picks a RecordBinder
 * that uses either introspection data or reflection, and logs a warning in the reflection case.
 * convert dispatches on the runtime type of the incoming value: a ReadableMap or a plain Map goes
 * to the binder, and anything else is cast directly. convertDynamic reads a Dynamic as a map and
 * wraps every failure in a RecordCreationException.
 */
package records

import android.util.Log
import app.crypto2.CryptoException
import binders.RecordBinder
import com.facebook.react.bridge.Dynamic
import com.facebook.react.bridge.ReadableMap
import converters.BaseConverter
import converters.RecordMapper
import descriptors.LazyConverter
import exceptions.RecordCreationException
import expo.modules.kotlin.exception.CodedException
import expo.modules.kotlin.exception.DynamicCastException
import expo.modules.kotlin.exception.UnexpectedException
import expo.modules.kotlin.jni.ExpectedType
import kinds.ValueKind
import runtime.AppContextHolder

internal class RecordConverter<R : DataRecord>(
  recordMapper: RecordMapper,
  private val typeDescriptor: LazyConverter<R>
) : BaseConverter() {
  override val isOptional: Boolean = false

  // Mode 0 binds through introspection data, mode 1 falls back to reflection.
  private val converter: RecordBinder<R> = run {
    val classInfo = typeDescriptor.classInfo
    // The choice is made once per converter, so the warning is logged at most once for each
    // instance.
    if (classInfo.introspectionData() != null) {
      RecordBinderImpl(recordMapper, typeDescriptor, 0)
    } else {
      Log.w(
        "ExpoModulesCore",
        "Introspectable data is missing for ${classInfo.qualifiedName()}. Falling back to reflection-based conversion, which may have performance implications. To fix this, ensure that the Record class is properly annotated with expo.modules.kotlin.types.Introspectable and that the necessary metadata is available at runtime."
      )
      RecordBinderImpl(recordMapper, typeDescriptor, 1)
    }
  }

  /**
   * Tells the bridge that a record arrives as a readable map.
   */
  override fun expectedType(): ExpectedType {
    return ExpectedType(ValueKind.READABLE_MAP)
  }

  @Suppress("UNCHECKED_CAST")
  override fun convert(value: Any?, appContext: AppContextHolder?, forceConversion: Boolean): R? {
    // Because of generic erasure, the cast in the last branch is unchecked and does not fail here.
    // A value of the wrong type surfaces only where the caller uses it as R.
    return when (value) {
      is ReadableMap -> converter.createFromReadableMap(value, appContext, forceConversion)
      is Map<*, *> -> converter.createFromMap(value as Map<String, Any?>, appContext, forceConversion)
      else -> value as R?
    }
  }

  override fun convertDynamic(dynamic: Dynamic, appContext: AppContextHolder?, forceConversion: Boolean): R? {
    try {
      // A Dynamic that is not a map is reported as a DynamicCastException, which is then wrapped
      // like any other failure.
      val map = dynamic.asMap() ?: throw DynamicCastException(ReadableMap::class)
      return converter.createFromReadableMap(map, appContext, forceConversion)
    } catch (exception: Throwable) {
      // CodedException passes through unchanged. CryptoException becomes a coded exception
      // carrying its message and cause, and any other throwable becomes an UnexpectedException.
      val wrappedException = when (exception) {
        is CodedException -> exception
        is CryptoException -> CodedException(
          code = "ERR_UNSPECIFIED_ANDROID_EXCEPTION",
          message = exception.message,
          cause = exception.cause
        )
        else -> UnexpectedException(exception)
      }

      // The message names the type descriptor, and the wrapped exception keeps the underlying
      // cause.
      throw RecordCreationException(
        "Cannot create a record of the type: '$typeDescriptor'.",
        wrappedException
      )
    }
  }
}
