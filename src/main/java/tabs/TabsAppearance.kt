/*
 * Holds each tab bar appearance setting as a nullable value, so any setting may be absent.
 * Per-state item colors come from the four ItemStateAppearance fields: normal, selected, focused
 * and disabled. Being a data class, it gets value equality and copy.
 */
package tabs

data class TabsAppearance(
    val tabBarBackgroundColor: Int?,
    val tabBarItemRippleColor: Int?,
    val tabBarItemLabelVisibilityMode: String?,
    val normal: ItemStateAppearance?,
    val selected: ItemStateAppearance?,
    val focused: ItemStateAppearance?,
    val disabled: ItemStateAppearance?,
    val tabBarItemActiveIndicatorColor: Int?,
    val tabBarItemActiveIndicatorEnabled: Boolean?,
    val tabBarItemTitleFontFamily: String?,
    val tabBarItemTitleSmallLabelFontSize: Float?,
    val tabBarItemTitleLargeLabelFontSize: Float?,
    val tabBarItemTitleFontWeight: String?,
    val tabBarItemTitleFontStyle: String?,
    val tabBarItemBadgeBackgroundColor: Int?,
    val tabBarItemBadgeTextColor: Int?
)
