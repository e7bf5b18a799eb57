/*
 * An abstract RuntimeException base that keeps the fragment involved alongside the message.
 */
package fragment.exception

import androidx.fragment.app.Fragment

abstract class FragmentException(
    val fragment: Fragment,
    message: String,
) : RuntimeException(message)
