/*
 * Passes the request down the chain, then rebuilds the response so its body is wrapped in a
 * Wrapper tied to the stored CacheKeyWrapper through TaggedDispatcher tag 1.
 */
package app.glide;

import app.network.Wrapper;
import app.payment3.TaggedDispatcher;

import mt.J_2;
import mt.K_2;
import mt.M_2;
import mt.x_2;

import rt.e_2;

public final class ResponseBodyInterceptor implements x_2 {
    public final CacheKeyWrapper wrapper;

    public ResponseBodyInterceptor(CacheKeyWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final K_2 a(e_2 chain) {
        K_2 response = chain.b(chain.e);
        J_2 builder = response.d();
        M_2 oldBody = response.g;
        // A response without a body fails here instead of passing through unwrapped.
        if (oldBody == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        Wrapper newBody = new Wrapper(oldBody, new TaggedDispatcher(1, wrapper));
        // The body must be set on the builder before a() so the new response carries the wrapper.
        builder.g = newBody;
        return builder.a();
    }
}
