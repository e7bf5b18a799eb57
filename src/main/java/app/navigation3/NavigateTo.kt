/*
 * A request to open a route, optionally popping back to a FlowGate first. NavigationController
 * always sets isSingleTop to true.
 */
package app.navigation3

data class NavigateTo(
    val route: String,
    val popUpTo: FlowGate?,
    val isSingleTop: Boolean
) : NavigationEvent() {
    override fun toString(): String {
        return "NavigateTo(route=" + route + ", popUpTo=" + popUpTo + ", isSingleTop=" + isSingleTop + ")"
    }
}
