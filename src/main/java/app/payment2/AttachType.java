/*
 * Enum of two attach types, each holding a lowercase string value; no getter for it is defined
 * here.
 */
package app.payment2;

import kotlin.enums.EnumEntries;

import Ot.b_2;

public enum AttachType {
    SetupIntent("setup_intent"),
    CreateAttach("create_attach");

    private static final EnumEntries $ENTRIES = b_2.c(values());
    private final String value;

    AttachType(String value) {
        this.value = value;
    }
}
