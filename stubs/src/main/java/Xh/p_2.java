// Stand-in for R8's name of a Stripe Financial Connections type (Xh is Financial Connections under
// R8's names, as ResultHandler's token results show) later than the served 20.32.0: the
// configuration that ConfigurationLauncher presents; which class, its callers don't tell; no
// member is read.
package Xh;

public final class p_2 {
}
