// Stand-in: a later paymentsheet's enum (R8's xk.g_2; PrimaryButtonAnchored, FullPage), which no
// served paymentsheet (20.47.3) has. Only the constants that ui2/ButtonTypeMapping names.
package xk;

public enum g_2 {
    PrimaryButtonAnchored,
    FullPage
}
