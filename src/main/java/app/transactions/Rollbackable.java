package app.transactions;

/**
 * One step of a run that is undone as a whole: {@link #execute} does the step, {@link #rollback}
 * undoes it after a later step failed.
 */
public interface Rollbackable {
    void execute() throws RollbackException;

    void rollback();
}
