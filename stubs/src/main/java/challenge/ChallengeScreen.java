/*
 * Stand-in for the captcha challenge dialog (a dialog fragment of Stripe's captcha library that shows
 * the captcha service's page): an empty dialog filling the window, whose view takes the focus and
 * hands the back key to the app's BackKeyListener.
 */
package challenge;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.DialogFragment;

import options.ChallengeOptions;
import session.LayoutSession;

public final class ChallengeScreen extends DialogFragment {
    public boolean dismissible = true;
    public LayoutSession session;
    public ChallengeOptions options = new ChallengeOptions(true);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setFocusableInTouchMode(true);
        root.setOnKeyListener(new BackKeyListener(this, options));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        requireView().requestFocus();
    }
}
