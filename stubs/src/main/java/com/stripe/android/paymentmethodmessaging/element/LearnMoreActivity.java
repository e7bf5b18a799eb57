/* Stand-in for Stripe's payment method messaging learn-more activity (not in any served Stripe jar):
   shows the URL that `learn_more_args` hands it. */
package com.stripe.android.paymentmethodmessaging.element;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import app.ui.support.LearnMoreArgs;

public final class LearnMoreActivity extends Activity {
    public static final int j = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LearnMoreArgs args = (LearnMoreArgs) getIntent().getSerializableExtra("learn_more_args");
        TextView view = new TextView(this);
        view.setText(args == null ? "" : args.getUrl());
        setContentView(view);
    }
}
