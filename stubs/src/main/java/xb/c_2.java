/* Stand-in for Google Play services' task cancellation listener (outside code, minified names). */
package xb;

public interface c_2 {
  void f();
}
