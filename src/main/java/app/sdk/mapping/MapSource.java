/*
 * Something that can return a Map when asked, through getMap.
 */
package app.sdk.mapping;

import java.util.Map;

public interface MapSource {

   //
   // Methods
   //

   /**
    * Returns the map provided by this source
    */
   public abstract Map getMap();

}
