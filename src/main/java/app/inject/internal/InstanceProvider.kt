package app.inject.internal

/** Dagger's provider (`dagger.internal.Provider`), which a merged Dagger factory takes its inputs from. */
typealias InstanceProvider = dagger.internal.Provider<*>
