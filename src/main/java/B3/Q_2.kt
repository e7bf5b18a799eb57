package B3

/** A message actor's consumer: handles one message. */
typealias Q_2 = suspend (Any?) -> Unit
