/*
 * A marker interface that makes an authentication step a kind of Screen, adding no members.
 */
package app.payments.auth;

import app.ui.Screen;

public interface AuthStep extends Screen {
}
