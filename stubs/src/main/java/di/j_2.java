/* Stand-in for R8's name of a Financial Connections request later than the served 20.32.0, which dordevik.flow's PartnerContinuation keeps across a suspension; no member of it is read. */
package di;

public interface j_2 {
}
