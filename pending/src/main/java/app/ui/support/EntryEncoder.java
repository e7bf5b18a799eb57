/*
 * Writes a Map.Entry's key and value into a CallbackData as two separate fields when kind is 0,
 * and rejects the value for any other kind.
 */
package app.ui.support;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements encoding.Handler {
    /**
     * Set once at construction; only 0 has an encoding, and every other number reaches the error
     * branch.
     */
    public final int kind;

    public EntryEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (this.kind) {
            case 0:
                Map.Entry<Object, Object> entry = (Map.Entry<Object, Object>) value;
                encoding.CallbackData callbackData = (encoding.CallbackData) context;
                callbackData.add(MediaSessionHandler.KEY_FIELD, entry.getKey());
                callbackData.add(MediaSessionHandler.VALUE_FIELD, entry.getValue());
                return;
            default:
                // The context is cast even here, so a context that is not a CallbackData throws
                // ClassCastException before the message is built; a null value throws at getClass.
                encoding.CallbackData ignored = (encoding.CallbackData) context;
                // Example: kind 1 with a String value gives the message "Couldn't find encoder for
                // type java.lang.String".
                StringBuilder sb = new StringBuilder("Couldn't find encoder for type ");
                sb.append(value.getClass().getCanonicalName());
                throw new encoding.EncodingException(sb.toString());
        }
    }
}
