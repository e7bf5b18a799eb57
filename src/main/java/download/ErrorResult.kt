package download

/** A failed task's result: its id, message, code and the exception. */
class ErrorResult(val id: String, val message: String, val code: Int, val exception: Exception)
