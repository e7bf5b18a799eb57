package hostinit;

import android.content.Context;

import app.dorlano.BundleLoaderResolver;
import app.dorlano.ReactContextInitListener;

import com.facebook.react.PackageList;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import reacthost.ReactHost;

/**
 * Builds the application's React host when it is first asked for: the bundle loader and runtime of
 * a BundleLoaderResolver over the app's bundle sources and the packages of React Native's package
 * list, with the context listeners attached.
 */
public final class HostInitializer implements Function0<ReactHost> {
    public final int kind;
    public final Context context;

    public HostInitializer(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public ReactHost invoke() {
        BundleLoaderResolver resolver = new BundleLoaderResolver(new WeakReference(context), new ArrayList(), "main", "index.android.bundle", new ArrayList());
        ReactHost host = new ReactHost(context, resolver.createJsBundleLoader(), resolver.bundleState, new PackageList().getPackages());
        host.addReactInstanceEventListener(new ReactContextInitListener(new ArrayList()));
        return host;
    }
}
