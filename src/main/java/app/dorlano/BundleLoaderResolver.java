package app.dorlano;

import F0.u0_2;

import Ks.w_2;

import android.content.Context;

import com.facebook.react.bridge.JSBundleLoader;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class BundleLoaderResolver {

   /**
    * Held weakly so this resolver does not keep the context alive; createJsBundleLoader throws if
    * the context has already been collected.
    */
   public final WeakReference contextRef;
   public final ArrayList bundleUrls;
   public final String fallbackAssetName;
   public final u8.t_2 bundleState;
   public final ArrayList bundleSources;

   public BundleLoaderResolver(WeakReference context, ArrayList bundleUrls, String rootName, String fallbackAssetName, ArrayList bundleSources) {
      this.contextRef = context;
      this.bundleUrls = bundleUrls;
      this.fallbackAssetName = fallbackAssetName;
      // A new state object is created for each resolver, so state is never shared between
      // instances.
      this.bundleState = new B8.d_2();
      this.bundleSources = bundleSources;
   }

    public final JSBundleLoader createJsBundleLoader() {
        Context context = (Context) this.contextRef.get();
        if (context == null) {
            throw new IllegalStateException("Unable to get concrete Context");
        } else {
            ArrayList sources = this.bundleSources;
            // Resolves a bundle path from the sources through the mapping callback; null means no
            // source supplied one and leads to the asset-name fallback below.
            String bundleFile = (String) Js.m.k(Js.m.q(er.n.A(sources), new u0_2(23, this)));
            if (bundleFile != null) {
                if (w_2.r(bundleFile, "assets://", false)) {
                    return JSBundleLoader.Companion.createAssetLoader(context, bundleFile, true);
                }
                return JSBundleLoader.Companion.createFileLoader(bundleFile);
            }
            JSBundleLoader.Companion companion = JSBundleLoader.Companion;
            String assetName = (String) Js.m.k(Js.m.q(er.n.A(sources), new u0_2(22, this)));
            return companion.createAssetLoader(context, "assets://" + (assetName == null ? this.fallbackAssetName : assetName), true);
        }
    }

    public final void handleLoadError(Exception e) {
        if (this.bundleSources.isEmpty()) {
            // With no sources nothing else can handle the error, so the original exception is
            // rethrown unchanged, whether checked or not.
            throw rethrow(e);
        } else {
            Iterator iterator = this.bundleSources.iterator();
            if (!iterator.hasNext()) {
                return;
            }
            if (iterator.next() == null) {
                Boolean handled = (Boolean) Js.m.k(Js.m.q(er.n.A(this.bundleSources), new u0_2(24)));
                throw null;
            }
            // Non-null entries never match the expected type.
            throw new ClassCastException();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
