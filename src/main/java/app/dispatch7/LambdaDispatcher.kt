package app.dispatch7

import app.nav.NavController
import app.nav.NavRequestOptions

/**
 * Function object whose body is selected by [tag]; [target] is the value that body captured.
 */
class LambdaDispatcher(val tag: Int, val target: Any?) {

    /**
     * This constructor selects the back-stack entry branch, tag 23.
     */
    constructor(target: NavController, options: NavRequestOptions) : this(23, target)
}
