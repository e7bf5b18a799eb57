/*
 * Hands out the ObservableState class through a getter lambda.
 */
package app.ui.bridge

import expo.modules.ui.state.ObservableState
import kotlin.reflect.KClass

internal val ObservableStateClassGetter: () -> KClass<ObservableState> = { ObservableState::class }
