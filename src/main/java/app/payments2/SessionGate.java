/*
 * Contract pairing an enabled check with a continuation-taking suspend method.
 */
package app.payments2;

public interface SessionGate {
    boolean isEnabled();

    Object suspendNoOp(kr.c_2 continuation);
}
