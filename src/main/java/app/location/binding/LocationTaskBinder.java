/*
 * A caller holding this Binder reaches the LocationTaskService directly through the final service
 * field, fixed at construction.
 */
package app.location.binding;

import android.os.Binder;

import expo.modules.location.services.LocationTaskService;

// Binder holding the LocationTaskService it was created for.
public final class LocationTaskBinder extends Binder {
  public final LocationTaskService service;

  public LocationTaskBinder(LocationTaskService service) {
    this.service = service;
  }
}
