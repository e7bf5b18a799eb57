// Stand-in for a library class under R8's name (which library and class, its callers don't tell):
// app.presence.PipelineMapper's modes 4 and 5 hand on its b and g; no other member is read.
package Mi;

public class h_2 {
    public Object b;
    public Object g;
}
