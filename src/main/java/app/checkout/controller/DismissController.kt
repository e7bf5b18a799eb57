/* Dismisses what the top app bar's back and close buttons leave (the keyboard, a sheet) before they act. */
package app.checkout.controller

interface DismissController {
  suspend fun dismiss()
}
