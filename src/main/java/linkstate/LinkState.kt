package linkstate

/** What is known of the Link account: nothing yet, or its loaded state. */
sealed interface LinkState
