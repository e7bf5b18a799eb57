package expo.modules.ui

import android.graphics.Color
import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

/** Expo UI's navigation bar item props, as JavaScript sends them. */
class NavigationBarItemProps : Record {
  @Field var selected: Boolean = false

  @Field var enabled: Boolean = true

  @Field var alwaysShowLabel: Boolean = true

  @Field var colors: NavigationBarItemColors = NavigationBarItemColors()

  @Field var modifiers: List<Map<String, Any?>> = emptyList()
}

/** Expo UI's navigation bar item colours record; an unset one takes Material's default. */
class NavigationBarItemColors : Record {
  @Field var selectedIconColor: Color? = null

  @Field var selectedTextColor: Color? = null

  @Field var selectedIndicatorColor: Color? = null

  @Field var unselectedIconColor: Color? = null

  @Field var unselectedTextColor: Color? = null

  @Field var disabledIconColor: Color? = null

  @Field var disabledTextColor: Color? = null
}
