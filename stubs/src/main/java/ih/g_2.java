// Stand-in for a library type under R8's name (which library, its callers don't tell):
// app.presence.PipelineMapper's mode 8 hands on what its a() gives (abstract: no file shows it).
package ih;

public interface g_2 {
    Object a();
}
