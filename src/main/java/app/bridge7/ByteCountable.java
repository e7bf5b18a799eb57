/*
 * Interface with a single int-returning count method and no other members.
 */
package app.bridge7;

public interface ByteCountable {
  int count();
}
