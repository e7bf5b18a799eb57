/*
 * Two helpers. One packs eight floats into a Cubic. The other turns a list of TimedEvent into
 * Bundles keyed event_type and event_timestamp, keeping the list order.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.graphics.shapes.Cubic;
import app.tasks.TimedEvent;

import java.util.ArrayList;

public abstract class EventUtils {
   public static final Cubic newFloatQuad(float v0, float v1, float v2, float v3, float v4, float v5, float v6, float v7) {
      // The eight values go into the array in argument order.
      return new Cubic(new float[]{v0, v1, v2, v3, v4, v5, v6, v7});
   }

   public static final ArrayList toEventBundles(ArrayList events) {
      ArrayList bundles = new ArrayList<>();
      // Each element must be a TimedEvent. An empty list gives an empty result list.
      for (TimedEvent event : (ArrayList<TimedEvent>) events) {
         Bundle bundle = new Bundle();
         bundle.putInt("event_type", event.eventType);
         bundle.putLong("event_timestamp", event.timestamp);
         bundles.add(bundle);
      }

      return bundles;
   }
}
