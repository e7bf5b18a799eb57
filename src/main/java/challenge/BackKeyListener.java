/*
 * Handles the back key for a challenge screen by blocking it or reporting the close to the
 * screen's session as a CHALLENGE_CLOSED error event.
 */
package challenge;

import options.ChallengeOptions;
import session.LayoutSession;

import android.view.KeyEvent;
import android.view.View;

public final class BackKeyListener implements View.OnKeyListener {
    public final ChallengeScreen host;
    public final ChallengeOptions dialogState;

    public BackKeyListener(ChallengeScreen challengeScreen, ChallengeOptions challengeOptions) {
        this.host = challengeScreen;
        this.dialogState = challengeOptions;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Back key (4) on ACTION_DOWN (0)
        if (i == 4 && keyEvent.getAction() == 0) {
            ChallengeScreen host = this.host;
            // When neither the screen nor the options allow closing, the press is consumed and
            // nothing else happens.
            if (!host.dismissible && !this.dialogState.closable) {
                return true;
            }
            LayoutSession layoutSession = host.session;
            if (layoutSession != null) {
                return layoutSession.handle(new ErrorEvent(ErrorCode.CHALLENGE_CLOSED, null));
            }
        }
        // Other keys, key-up events and a null session return false, so default handling runs.
        return false;
    }
}
