/*
 * Four container kinds, each returning its fixed int code, 0 to 3, from code().
 */
package app.ui.support;

public enum ContainerType implements CodeProvider {
  TYPE_UNKNOWN(0),
  TYPE_THIN(1),
  TYPE_THICK(2),
  TYPE_GMV(3);

  private final int code;

  private ContainerType(int code) {
    this.code = code;
  }

  @Override
  public int code() {
    return this.code;
  }
}
