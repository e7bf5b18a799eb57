package app.screens;

import app.work.JobHolder;

/**
 * The payment polling sheet's view model, with the one member that the first commit's code in the
 * build reads: the slot of its running poll job, which a Failed poll state cancels and clears.
 */
public final class CloudSearchRequest {
    public final JobHolder jobHolder = new JobHolder();
}
