package Rs

import kotlinx.coroutines.flow.StateFlow

/** kotlinx's StateFlow, as the project's flow builders hand it out. */
interface v0_2<T> : StateFlow<T>
