package app.navigation3

/** A request to the navigation host: go to a route ([NavigateTo]) or back ([NavigationIdle]). */
sealed class NavigationEvent

/** Go back one destination. */
data object NavigationIdle : NavigationEvent()
