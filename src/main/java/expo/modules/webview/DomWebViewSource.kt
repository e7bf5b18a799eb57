package expo.modules.webview

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The page a DOM web view shows. */
class DomWebViewSource : Record {
  @Field var uri: String? = null
}
