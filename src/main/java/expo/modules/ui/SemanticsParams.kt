package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The semantics modifier's params, as JavaScript sends them: the content type that autofill reads. */
class SemanticsParams : Record {
  @Field var contentType: String? = null
}
