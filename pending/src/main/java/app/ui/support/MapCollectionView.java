/*
 * A Set view over an ArrayMapStore that shows either the map's entries or its keys, chosen by
 * viewType. Each lookup, iteration or removal first checks for a delegate map on the store and
 * forwards to that map's entrySet or keySet. Without a delegate, the view works directly on the
 * store's key and value arrays and its hash table. clear and size act on the whole store for both
 * view types.
 */
package app.ui.support;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.bridge7.HashTableUtil;
import app.bridge7.ObjectEquality;

public final class MapCollectionView extends AbstractSet {
   // 0 views the entries of the map, any other value views its keys.
   public final int viewType;
   public final ArrayMapStore map;

   public MapCollectionView(ArrayMapStore map, int viewType) {
      this.viewType = viewType;
      this.map = map;
   }

   @Override
   public final void clear() {
      switch (this.viewType) {
      case 0:
         this.map.clear();
         return;
      default:
         this.map.clear();
      }
   }

   @Override
   public final boolean contains(Object o) {
      switch (this.viewType) {
      case 0:
         ArrayMapStore store = this.map;
         Map delegate = store.getDelegate();
         if (delegate != null) {
            return delegate.entrySet().contains(o);
         }

         // An entry counts only if its key is present and the stored value equals its value. For
         // example, with a mapped to 1 the entry a=2 is not contained. Objects that are not a
         // Map.Entry are never contained.
         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            int index = store.indexOf(entry.getKey());
            if (index != -1 && ObjectEquality.areEqual(store.values()[index], entry.getValue())) {
               return true;
            }
         }

         return false;
      default:
         return this.map.containsKey(o);
      }
   }

   @Override
   public final Iterator iterator() {
      switch (this.viewType) {
      case 0:
         ArrayMapStore entryStore = this.map;
         Map entryDelegate = entryStore.getDelegate();
         Iterator entryIterator;
         if (entryDelegate != null) {
            entryIterator = entryDelegate.entrySet().iterator();
         } else {
            // MapIterator gets 1 in this entry branch and 0 in the key branch below, and that
            // number is the only difference between the two.
            entryIterator = new MapIterator(entryStore, 1);
         }

         return entryIterator;
      default:
         ArrayMapStore keyStore = this.map;
         Map keyDelegate = keyStore.getDelegate();
         Iterator keyIterator;
         if (keyDelegate != null) {
            keyIterator = keyDelegate.keySet().iterator();
         } else {
            keyIterator = new MapIterator(keyStore, 0);
         }

         return keyIterator;
      }
   }

   @Override
   public final boolean remove(Object o) {
      switch (this.viewType) {
      case 0:
         ArrayMapStore store = this.map;
         Map delegate = store.getDelegate();
         if (delegate != null) {
            return delegate.entrySet().remove(o);
         }

         if (o instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) o;
            // If the store reports that it is uninitialized, the method returns false without
            // searching.
            if (!store.isUninitialized()) {
               int hashSize = store.hashSize();
               Object key = entry.getKey();
               Object value = entry.getValue();
               Object table = store.table;
               Objects.requireNonNull(table);
               // findEntry must match both key and value, so an entry whose value differs from the
               // stored one is left in place and false is returned.
               int index = HashTableUtil.findEntry(key, value, hashSize, table, store.next(), store.keys(), store.values());
               if (index != -1) {
                  // size and modCount are updated only after moveLastEntry has rearranged the
                  // arrays around the matched index, so the counts agree with the arrays.
                  store.moveLastEntry(index, hashSize);
                  --store.size;
                  store.modCount += 32;
                  return true;
               }
            }
         }

         return false;
      default:
         ArrayMapStore keyStore = this.map;
         Map keyDelegate = keyStore.getDelegate();
         if (keyDelegate != null) {
            return keyDelegate.keySet().remove(o);
         }
         // removeKey returns NOT_FOUND for an absent key, so any other result, including a null
         // value, counts as a removal.
         return keyStore.removeKey(o) != ArrayMapStore.NOT_FOUND;
      }
   }

   @Override
   public final int size() {
      int size;
      switch (this.viewType) {
      case 0:
         size = this.map.size();
         break;
      default:
         size = this.map.size();
      }

      return size;
   }
}
