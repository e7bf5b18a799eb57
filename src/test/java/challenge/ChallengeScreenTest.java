/*
 * Shows a ChallengeScreen dialog in a FragmentActivity, with a LayoutSession that records each
 * failure as "code message", then sends a back-key press to its view. With options built from
 * false and dismissible false, back is consumed and nothing is reported. Once dismissible is true,
 * the same key reports one CHALLENGE_CLOSED failure.
 */
package challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import options.ChallengeOptions;
import session.LayoutSession;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The back key on the challenge dialog closes the challenge, unless neither the screen nor its options allow it. */
@RunWith(RobolectricTestRunner.class)
public class ChallengeScreenTest {
    @Test
    public void backClosesTheChallengeOnlyWhenAllowed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> failures = new ArrayList<>();
        ChallengeScreen screen = new ChallengeScreen();
        screen.session = new LayoutSession(error -> failures.add(error.code + " " + error.getMessage()));
        screen.options = new ChallengeOptions(false);
        screen.dismissible = false;
        // showNow commits at once, and idling the main looper lets the view be created before
        // requireView.
        screen.showNow(activity.getSupportFragmentManager(), "challenge");
        shadowOf(Looper.getMainLooper()).idle();
        View view = screen.requireView();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // dispatchKeyEvent returns true in both cases: the key is consumed even when closing is
        // not allowed.
        assertTrue(view.dispatchKeyEvent(back));
        assertEquals(List.of(), failures);
        screen.dismissible = true;
        assertTrue(view.dispatchKeyEvent(back));
        // The code and the message are both CHALLENGE_CLOSED.
        assertEquals(List.of("CHALLENGE_CLOSED CHALLENGE_CLOSED"), failures);
    }
}
