/*
 * Returns the InnerTextFieldView class on demand, as a function yielding its KClass.
 */
package app.ui.bridge

import expo.modules.ui.textfield.InnerTextFieldView
import kotlin.reflect.KClass

val InnerTextFieldViewProvider: () -> KClass<InnerTextFieldView> = {
    InnerTextFieldView::class
}
