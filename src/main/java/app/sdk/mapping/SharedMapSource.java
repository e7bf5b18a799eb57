/*
 * Two shared instances, PRIMARY and SECONDARY, both return the same static field v_2.a, so callers
 * get one map reference whichever instance they use.
 */
package app.sdk.mapping;

import er.v_2;

import java.util.Map;

public final class SharedMapSource implements MapSource {

   //
   // Static fields
   //

   public final static SharedMapSource PRIMARY = new SharedMapSource();
   public final static SharedMapSource SECONDARY = new SharedMapSource();

   //
   // Methods
   //

   @Override
   public Map getMap() {
      return v_2.a;
   }
}
