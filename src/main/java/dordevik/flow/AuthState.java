/*
 * Two states. entries is built from values(), so it follows declaration order.
 */
package dordevik.flow;

import kotlin.enums.EnumEntries;

public enum AuthState {
    CANCELLING,
    AUTHENTICATING;

    private static final EnumEntries entries = Ot.b_2.c(values());
}
