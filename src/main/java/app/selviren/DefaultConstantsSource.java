/*
 * Stateless ConstantsSource that exposes a shared INSTANCE and adds no members of its own.
 */
package app.selviren;

public final class DefaultConstantsSource implements ConstantsSource {
    public static final DefaultConstantsSource INSTANCE = new DefaultConstantsSource();
}
