package app.compose

/** An item with an optional action, which LambdaDispatcher's kind 0 runs when there is one. */
class ActionItem(@JvmField val onAction: (() -> Unit)?)
