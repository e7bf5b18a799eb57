package app.ui2

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the primary and, when allowed, the secondary update of [owner]. The status flow
 * shows progress, and the message flow gets an error message if either update fails.
 */
class StateUpdateSuspendLambda(
    val owner: UpdateController,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        owner.message.emit(owner.initialMessage())
        owner.status.emit(UpdateStatus.Updating)

        val primary = owner.updatePrimary()

        // The secondary update only runs when it is both enabled and available.
        val secondary = if (owner.featureGate.isEnabled() && owner.secondaryAvailable.value) {
            owner.updateSecondary(owner.arguments.target)
        } else {
            null
        }

        // A null result means that update did not run, so Skipped applies only when neither update
        // ran.
        val outcome: UpdateOutcome = when {
            primary == null && secondary == null -> UpdateOutcome.Skipped
            // Both failing is checked before either alone, so a double failure reports BOTH_FAILED
            // rather than PRIMARY_FAILED.
            primary != null && primary.isFailure && secondary != null && secondary.isFailure ->
                UpdateOutcome.Failed(UpdateController.BOTH_FAILED)
            primary != null && primary.isFailure -> UpdateOutcome.Failed(UpdateController.PRIMARY_FAILED)
            secondary != null && secondary.isFailure -> UpdateOutcome.Failed(UpdateController.SECONDARY_FAILED)
            else -> UpdateOutcome.Succeeded
        }

        when (outcome) {
            is UpdateOutcome.Failed -> owner.message.emit(outcome.message)
            UpdateOutcome.Succeeded -> owner.onUpdated()
            UpdateOutcome.Skipped -> {}
        }

        // Reached after every outcome, including Skipped, so the status always returns to Idle.
        owner.status.emit(UpdateStatus.Idle)
    }
}
