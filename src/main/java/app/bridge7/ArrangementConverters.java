/*
 * Maps a Route to its Target: direct and proxy routes yield their target field, an empty route
 * yields null, and any other Route type throws NoWhenBranchException.
 */
package app.bridge7;

import errors.NoWhenBranchException;
import routes.DirectRoute;
import routes.EmptyRoute;
import routes.ProxyRoute;
import routes.Route;
import targets.Target;

public abstract class ArrangementConverters {
   public static final Target toTarget(Route route) {
      if (route instanceof DirectRoute) {
         return ((DirectRoute)route).target;
      } else if (route instanceof ProxyRoute) {
         return ((ProxyRoute)route).target;
      } else if (route instanceof EmptyRoute) {
         return null;
      } else {
         throw new NoWhenBranchException();
      }
   }
}
