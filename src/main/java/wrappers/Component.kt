package wrappers

/** A built component. */
interface Component
