/*
 * Returns the shared ParamsSerializer instance, typed as a_2, for callers needing it.
 */
package app.payment.model;

import at.a_2;

public final class ParamsSerializers {

    public final a_2 serializer() {
        return ParamsSerializer.INSTANCE;
    }
}
