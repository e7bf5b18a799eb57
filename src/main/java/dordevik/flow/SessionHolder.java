/*
 * Wraps a single SessionDependencies instance in a final field and has no other behavior.
 */
package dordevik.flow;

public final class SessionHolder {
    public final SessionDependencies dependencies;

    public SessionHolder(SessionDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
