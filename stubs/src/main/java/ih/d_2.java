// Stand-in for a library class under R8's name (which library, its callers don't tell): the value
// app.presence.PipelineMapper's mode 10 makes from an ih.f_2's list a and its b, holding both.
package ih;

import java.util.List;

public class d_2 {
    public final List<?> a;
    public final Object b;

    public d_2(List<?> a, Object b) {
        this.a = a;
        this.b = b;
    }
}
