/*
 * Gives Glide a model loader chosen by the schema fixed at construction.
 */
package app.glide;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UrlUriLoader;

import java.io.InputStream;

public final class StreamLoaderFactory implements ModelLoaderFactory {
    public final int schema;

    public StreamLoaderFactory(int schema) {
        this.schema = schema;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // Only case 1 uses the registry, building on its GlideUrl-to-InputStream loader. Any other
        // schema above 4, or below 0, gets FileModelLoader(4).
        switch (schema) {
            // The FileModelLoader argument is not the schema itself. Schema 0 passes 0, schema 2
            // passes 1, schema 3 passes 2 and schema 4 passes 3.
            case 0:
                return new FileModelLoader(0);
            case 1:
                return new UrlUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
            case 2:
                return new FileModelLoader(1);
            case 3:
                return new FileModelLoader(2);
            case 4:
                return new FileModelLoader(3);
            default:
                return new FileModelLoader(4);
        }
    }

    /**
     * Nothing to release: build keeps no reference to the loaders it returns.
     */
    @Override
    public void teardown() {
    }
}
