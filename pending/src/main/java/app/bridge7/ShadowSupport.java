/*
 * Chooses a shadow provider by API level and keeps a view's stored total elevation in step with
 * the sum of its ancestors' elevations.
 */
package app.bridge7;

import android.view.View;
import android.view.ViewParent;
import config.ShadowConfig;
import shadow.DefaultShadowProvider;
import shadow.ElevatedView;
import shadow.ElevationParams;
import shadow.ElevationShadowProvider;

public abstract class ShadowSupport {
	public static ShadowProvider providerFor(int api) {
		// Only 1 selects ElevationShadowProvider; 0, negatives and every other value fall to
		// DefaultShadowProvider, with a new instance on each call.
		switch (api) {
			case 0:
			default:
				return new DefaultShadowProvider();
			case 1:
				return new ElevationShadowProvider();
		}
	}

	public static void updateElevation(View parent, ElevatedView view) {
		ShadowConfig config = view.params.shadow;
		if (config == null || !config.enabled) return;

		float elevation = 0f;
		// Starts at the parent's parent, so parent's own elevation is excluded; the loop ends at
		// the first ancestor that is not a View, including null. Ancestors at 4 and 2 give 6.
		ViewParent vp = parent.getParent();
		while (vp instanceof View) {
			View v = (View) vp;
			elevation += v.getElevation();
			vp = vp.getParent();
		}
		ElevationParams params = view.params;
		// Exact float comparison; refresh runs only when the sum changed.
		if (params.totalElevation != elevation) {
			params.totalElevation = elevation;
			view.refresh();
		}

	}
}
