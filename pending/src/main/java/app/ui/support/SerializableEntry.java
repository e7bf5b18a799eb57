/*
 * Immutable key-value pair: both values are fixed by the constructor, the getters return them, and
 * setValue always throws UnsupportedOperationException.
 */
package app.ui.support;

import java.io.Serializable;

public final class SerializableEntry extends MapEntryBase implements Serializable {
  public final Object key;
  public final Object value;

  public SerializableEntry(Object key, Object value) {
    super(false, 0);
    this.key = key;
    this.value = value;
  }

  @Override
  public Object getKey() {
    return this.key;
  }

  @Override
  public Object getValue() {
    return this.value;
  }

  @Override
  public Object setValue(Object obj) {
    throw new UnsupportedOperationException();
  }
}
