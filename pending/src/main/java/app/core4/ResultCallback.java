package app.core4;

import app.dispatch6.SessionTokenHolder;

/**
 * Single-method callback that receives a SessionTokenHolder.
 */
public interface ResultCallback {
    void onResult(SessionTokenHolder holder);
}
