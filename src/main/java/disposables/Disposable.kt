package disposables

/** Something that holds a resource until it is disposed. */
interface Disposable {
    fun dispose()
}
