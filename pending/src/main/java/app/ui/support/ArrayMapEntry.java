/*
 * A map entry tied to one key of an ArrayMapStore. It reads and writes the value through the
 * store's delegate map when there is one, or else through the store's key and value arrays at a
 * cached index. Before each array access, advance checks that cached index again, so the entry
 * follows its key after the store's arrays change.
 */
package app.ui.support;

import java.util.Map;

import app.bridge7.ObjectEquality;

public final class ArrayMapEntry extends MapEntryBase {
   public final ArrayMapStore map;
   public final Object key;
   public int index;

   public ArrayMapEntry(ArrayMapStore map, int index) {
      super(false, 0);
      this.map = map;
      Object notFound = ArrayMapStore.NOT_FOUND;
      // The key is taken once at construction, so the entry keeps naming the same key even if that
      // key later moves or is removed.
      this.key = map.keys()[index];
      this.index = index;
   }

   // Re-locates the key when the map changed since the index was taken.
   public final void advance() {
      int index = this.index;
      Object key = this.key;
      ArrayMapStore map = this.map;
      // The cached slot is kept only if it is still in range and still holds an equal key.
      // Otherwise indexOf searches again, and -1 means the key is gone.
      if (index != -1 && index < map.size()) {
         if (ObjectEquality.areEqual(key, map.keys()[this.index])) {
            return;
         }
      }

      Object notFound = ArrayMapStore.NOT_FOUND;
      this.index = map.indexOf(key);
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      ArrayMapStore map = this.map;
      Map delegate = map.getDelegate();
      if (delegate != null) {
         return delegate.get(this.key);
      }

      this.advance();
      int index = this.index;
      // A key removed since the entry was created reads as null, the same as a null stored value.
      if (index == -1) {
         return null;
      }
      return map.values()[index];
   }

   @Override
   public final Object setValue(Object value) {
      ArrayMapStore map = this.map;
      Map delegate = map.getDelegate();
      Object key = this.key;
      if (delegate != null) {
         return delegate.put(key, value);
      }

      this.advance();
      int index = this.index;
      // If the key was removed, setValue puts it back through put and reports null as the previous
      // value.
      if (index == -1) {
         map.put(key, value);
         return null;
      }

      Object previous = map.values()[index];
      map.values()[this.index] = value;
      return previous;
   }
}
