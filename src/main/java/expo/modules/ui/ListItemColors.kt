/*
 * Six nullable colours for a list item: its container, main content, and leading, trailing,
 * supporting and overline content; omitted keys stay null.
 */
package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's ListItemColors record, as JavaScript sends it. */
class ListItemColors : Record {
  @Field var containerColor: Color? = null

  @Field var contentColor: Color? = null

  @Field var leadingContentColor: Color? = null

  @Field var trailingContentColor: Color? = null

  @Field var supportingContentColor: Color? = null

  @Field var overlineContentColor: Color? = null
}
