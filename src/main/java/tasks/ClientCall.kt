package tasks

/** A call made on a service client; completion is settled with its outcome. */
fun interface ClientCall {
    fun accept(client: Any?, completion: Any?)
}
