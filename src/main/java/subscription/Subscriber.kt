package subscription

/** What PlayerAdapter.register and createHandler take. */
interface Subscriber
