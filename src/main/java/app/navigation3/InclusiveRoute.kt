package app.navigation3

data class InclusiveRoute(val route: String) : FlowGate {
    /**
     * Always true; no instance can be non-inclusive.
     */
    override fun inclusive(): Boolean = true

    // The hash also covers the constant inclusive flag.
    override fun hashCode(): Int {
        return true.hashCode() * 31 + route.hashCode()
    }

    override fun toString(): String {
        // Printed as "Route", not the class name.
        return "Route(inclusive=true, route=" + route + ")"
    }
}
