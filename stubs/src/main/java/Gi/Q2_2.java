/* Stand-in for R8's name of a Financial Connections model later than the served 20.32.0, which dordevik.flow's continuations keep across a suspension; no member of it is read. */
package Gi;

public interface Q2_2 {
}
