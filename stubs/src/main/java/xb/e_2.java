/* Stand-in for Google Play services' task failure listener (outside code, minified names). */
package xb;

public interface e_2 {
  void d(Exception exception);
}
