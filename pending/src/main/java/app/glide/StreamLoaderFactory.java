package app.glide;

import A6.A_2;
import A6.C_2;
import A6.j_2;
import A6.u_2;
import A6.v_2;

import java.io.InputStream;

public final class StreamLoaderFactory implements v_2 {
    public final int schema;

    public StreamLoaderFactory(int schema) {
        this.schema = schema;
    }

    @Override
    public final u_2 a(A_2 registry) {
        // Only case 1 uses the registry, building on its j_2-to-InputStream loader. Any other
        // schema above 4, or below 0, gets FileModelLoader(4).
        switch (schema) {
            case 0:
                return new FileModelLoader(0);
            case 1:
                return new C_2(registry.a(j_2.class, InputStream.class), 1);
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
}
