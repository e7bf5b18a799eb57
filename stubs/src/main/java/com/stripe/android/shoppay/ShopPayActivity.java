/*
 * Stand-in for Stripe's Shop Pay activity, of a Stripe paymentsheet newer than the served 20.47.3
 * (no served Stripe jar has a shoppay package, javap): a plain activity, whose view model store
 * and default creation extras shoppay/ui view model lambdas read.
 */
package com.stripe.android.shoppay;

import androidx.activity.ComponentActivity;

public class ShopPayActivity extends ComponentActivity {
}
