/*
 * Stand-in for Stripe's passive challenge activity (com.stripe.android.challenge.passive; in no
 * served Stripe jar: payments-core 20.47.3 holds no com/stripe/android/challenge): the host of the
 * passive challenge, whose view model store and creation extras the app's providers read. A plain
 * activity; the challenge service it would run is a server.
 */
package com.stripe.android.challenge.passive;

import androidx.activity.ComponentActivity;

public class PassiveChallengeActivity extends ComponentActivity {
}
