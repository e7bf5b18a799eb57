/*
 * Lists four login states; the entries field caches them once as EnumEntries built from values().
 */
package payments.sheet;

import kotlin.enums.EnumEntries;
import Ot.EnumEntriesKt;

public enum LoginState {
    LoggedIn,
    NeedsVerification,
    NeedsWebVerification,
    LoggedOut;

    private static final EnumEntries<LoginState> entries = EnumEntriesKt.enumEntries(values());

}
