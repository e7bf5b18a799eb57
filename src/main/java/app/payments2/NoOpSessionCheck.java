/*
 * SessionGate that reports itself disabled and whose suspendNoOp returns dr.D_2.a at once, without
 * suspending.
 */
package app.payments2;

public final class NoOpSessionCheck implements SessionGate {

    @Override // app.payments2.SessionGate
    public final boolean isEnabled() {
        return false;
    }

    @Override // app.payments2.SessionGate
    public final Object suspendNoOp(kr.c_2 continuation) {
        return dr.D_2.a;
    }
}
