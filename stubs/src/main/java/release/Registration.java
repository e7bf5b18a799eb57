/* Stand-in for React Native's release level of its new-architecture entry point (React Native host). */
package release;

public enum Registration {
    EXPERIMENTAL,
    CANARY,
    STABLE
}
