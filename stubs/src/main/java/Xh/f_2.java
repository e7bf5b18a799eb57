// Stand-in for R8's name of a Stripe Financial Connections type (Xh is Financial Connections under
// R8's names) later than the served 20.32.0: the nullable second value that ConfigurationLauncher
// presents beside the configuration; which class, its callers don't tell; no member is read.
package Xh;

public final class f_2 {
}
