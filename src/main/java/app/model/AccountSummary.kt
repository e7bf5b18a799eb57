package app.model

/** An account the pane lists and the user picks, known by its id. */
class AccountSummary(val id: String)
