package camerainput

/** The video input a recorder sets up. */
class InputSpec
