package B3

/** A message actor's completion handler: told the cause its scope ended with (null: normally). */
typealias O_2 = (Throwable?) -> Unit
