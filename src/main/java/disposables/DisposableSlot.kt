package disposables

/** Holds one disposable at a time: replacing it disposes the one held before. */
interface DisposableSlot {
    fun replace(disposable: Disposable)

    fun current(): Disposable
}
