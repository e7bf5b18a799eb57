/*
 * Single-method callback that receives a finished SheetResult.
 */
package app.payment;

import app.result.SheetResult;

public interface ResultCallback {
    void onResult(SheetResult result);
}
