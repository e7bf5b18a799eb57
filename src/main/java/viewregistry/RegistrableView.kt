package viewregistry

/** A view that registers itself with the nearest ViewRegistry above it. */
interface RegistrableView
