/*
 * Stand-in for Stripe's Tap to Add activity (com.stripe.android.common.taptoadd; in no served
 * Stripe jar: payments-core and paymentsheet 20.47.3 hold no taptoadd): the host of the Tap to Add
 * screens, whose view model store and creation extras the app's providers read. A plain
 * activity; the card reader it would drive is a device.
 */
package com.stripe.android.common.taptoadd;

import androidx.activity.ComponentActivity;

public class TapToAddActivity extends ComponentActivity {
}
