package app.account.ui

/** What `sharedHolder` holds; no member of it is read. */
class SharedHolder
