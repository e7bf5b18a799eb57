package fragment.exception

import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Exception thrown when a fragment is placed into a container in an unsupported way.
 *
 * A [type] of 1 reports a fragment added to a container that is not a
 * FragmentContainerView; any other value reports the use of a <fragment> tag.
 */
class FragmentContainerException(
    fragment: Fragment,
    val container: ViewGroup,
    type: Int,
) : FragmentException(
        fragment,
        if (type == 1) {
            /**
             * Only a type of exactly 1 gets this message.
             */
            buildString {
                append("Attempting to add fragment ")
                append(fragment)
                append(" to container ")
                append(container)
                append(" which is not a FragmentContainerView")
            }
        } else {
            // Every other type, including 0 and negatives, reports the <fragment> tag use.
            buildString {
                append("Attempting to use <fragment> tag to add fragment ")
                append(fragment)
                append(" to container ")
                append(container)
            }
        },
    )
