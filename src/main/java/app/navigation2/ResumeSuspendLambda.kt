/*
 * Wraps a sheet controller as a suspend lambda that waits for its dismiss reason.
 */
package app.navigation2

import app.modalsheet.ModalSheetController

class ResumeSuspendLambda(
    private val source: ModalSheetController,
) : suspend () -> Unit {

    override suspend fun invoke() {
        source.awaitDismissReason()
    }
}
