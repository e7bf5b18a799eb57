package expo.modules.ui.menu

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** The colours of an Expo UI dropdown menu item, enabled and disabled; null keeps the theme's. */
class DropdownMenuItemColors : Record {
  @Field var textColor: Color? = null
  @Field var leadingIconColor: Color? = null
  @Field var trailingIconColor: Color? = null
  @Field var disabledTextColor: Color? = null
  @Field var disabledLeadingIconColor: Color? = null
  @Field var disabledTrailingIconColor: Color? = null
}
