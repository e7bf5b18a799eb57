/*
 * Holds the nullable icon color and title font color for a tab item.
 */
package tabs

data class ItemStateAppearance(
    val tabBarItemIconColor: Int?,
    val tabBarItemTitleFontColor: Int?
)
