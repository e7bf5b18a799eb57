package app.screens;

import app.work.JobHolder;

/**
 * The payment polling sheet's view model: the slot of its running poll job, which a Failed poll
 * state cancels and clears.
 */
public final class CloudSearchRequest {
    public final JobHolder jobHolder = new JobHolder();
}
