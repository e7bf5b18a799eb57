package app.screens

import kotlinx.coroutines.Job
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** The polling sheet's state handler: a failed poll stops the running poll job and frees its slot. */
class PollingStateLambdaTest {
    @Test
    fun failedCancelsThePollJobAndClearsItsSlotWhileOtherStatesLeaveIt() {
        val request = CloudSearchRequest()
        val job = Job()
        request.jobHolder.job = job
        PollingStateLambda(request, null).invoke(TaskState.Active, null)
        assertSame(job, request.jobHolder.job)
        assertFalse(job.isCancelled)
        PollingStateLambda(request, null).invoke(TaskState.Failed, null)
        assertTrue(job.isCancelled)
        assertNull(request.jobHolder.job)
    }
}
