// Stand-in for a library class under R8's name (which library, its callers don't tell):
// app.presence.PipelineMapper's modes 7, 9 and 10 pass values of this type on and read its list a
// and its b; no other member is read.
package ih;

public class f_2 {
    public Object a;
    public Object b;
}
