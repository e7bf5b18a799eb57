package app.generated

import kotlinx.coroutines.CoroutineScope

// Suspends until [owner] has run its step.
class ResumeSuspendFunction(@JvmField val owner: StepOwner) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is ignored. The call only delegates to owner.step().
     */
    override suspend fun invoke(p1: CoroutineScope) {
        owner.step()
    }
}
