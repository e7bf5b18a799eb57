// Stand-in for the partner auth pane's state payload of a Financial Connections later than the
// served 20.32.0: the auth session that dordevik/flow handlers read from it.
package dordevik.flow;

import Gi.F0_2;

public final class RegistrationMode {
    public final F0_2 authSession;

    public RegistrationMode(F0_2 authSession) {
        this.authSession = authSession;
    }
}
