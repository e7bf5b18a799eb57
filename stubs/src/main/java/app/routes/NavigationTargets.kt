/* Stand-in for the routes of a Stripe Link later than any served (link 20.47.3 has none): the screen the wallet's confirm goes to. */
package app.routes

enum class NavigationTargets {
    DONE;

    fun route(): String = name
}
