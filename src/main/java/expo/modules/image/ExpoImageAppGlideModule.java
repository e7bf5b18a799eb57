package expo.modules.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.glide.ResourceCacheKey;
import app.glide.StreamLoaderFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * Expo Image's Glide module: puts its model loaders ahead of Glide's own, each for the model the
 * loader's variant takes and the data its fetcher gives (a cached file by its key's signature, a
 * thumbhash, a blurhash, a {@code data:} URI, a drawable already decoded). Schema 1 is Glide's
 * own {@code Uri} loader, which Glide registers itself.
 */
public final class ExpoImageAppGlideModule extends AppGlideModule {
    @Override
    @SuppressWarnings("unchecked")
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(ResourceCacheKey.class, InputStream.class, new StreamLoaderFactory(0));
        registry.prepend(Dn.c_2.class, Bitmap.class, new StreamLoaderFactory(2));
        registry.prepend(vn.c_2.class, Bitmap.class, new StreamLoaderFactory(3));
        registry.prepend(String.class, InputStream.class, new StreamLoaderFactory(4));
        registry.prepend(xn.a_2.class, Drawable.class, new StreamLoaderFactory(5));
    }
}
