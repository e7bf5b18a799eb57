/* Stand-in for the sheet state of a Stripe newer than the served 20.47.3 (in no served jar), as
   app/ui/support/CanvasZHelper (toLinkState) reads it: its data, their details, their
   info, and the Link user there (some user, enabled or disabled, or another answer). No file
   names the types of data, details and info, so they are nested here. */
package sheet

class SheetState(val data: Data?) {
  class Data(val details: Details?)

  class Details(val info: Info?)

  class Info(val user: MaybeUser?)
}

sealed class MaybeUser {
  class Some(val value: Any?, val disabled: Boolean) : MaybeUser()

  object Other : MaybeUser()
}
