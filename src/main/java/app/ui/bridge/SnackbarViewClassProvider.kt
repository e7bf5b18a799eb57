/*
 * Supplies the KClass of SnackbarView each time it is invoked.
 */
package app.ui.bridge

import expo.modules.ui.SnackbarView
import kotlin.reflect.KClass

object SnackbarViewClassProvider : () -> KClass<*> {

    override fun invoke(): KClass<*> {
        return SnackbarView::class
    }
}
