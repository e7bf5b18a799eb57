package app.bridge

/** The promise handed to an asynchronous function of a module, beside its arguments. */
interface Promise
