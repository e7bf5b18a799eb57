// Stand-in: a later Stripe's enum of button styles (R8's ml.h_2; Filled, Outlined), which no served
// Stripe (20.47.3) has. Only the constants that ui2/ButtonStyleMapping names.
package ml;

public enum h_2 {
    Filled,
    Outlined
}
