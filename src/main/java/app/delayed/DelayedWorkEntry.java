/*
 * Immutable pair of an int generation and a long deadline, set once by the constructor.
 */
package app.delayed;

public final class DelayedWorkEntry {
    public final int generation;
    public final long deadline;

    public DelayedWorkEntry(int generation, long deadline) {
        this.generation = generation;
        this.deadline = deadline;
    }
}
