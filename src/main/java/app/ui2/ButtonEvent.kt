package app.ui2

/** A button's event; LambdaDispatcher's kind 12 only casts to it (no file reads a member). */
class ButtonEvent
