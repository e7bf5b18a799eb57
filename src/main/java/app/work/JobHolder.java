package app.work;

import kotlinx.coroutines.Job;

/** A slot for the job currently running for its owner; null when none runs. */
public final class JobHolder {
    public Job job;
}
