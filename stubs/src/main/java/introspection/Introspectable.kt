/* Stand-in for Expo's Introspectable marker (Expo host): a record whose fields Expo may read without reflection. */
package introspection

interface Introspectable
