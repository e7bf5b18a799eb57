package app.inject.internal

/** Dagger's factory (`dagger.internal.Factory`), the type R8's merged Dagger factories implement. */
typealias ValueProvider = dagger.internal.Factory<Any?>
