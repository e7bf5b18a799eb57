/*
 * Abstract contract: a boolean readiness check and an android View looked up by int index.
 */
package app.core4;

import android.view.View;

public abstract class ViewProvider {
    public abstract boolean isReady();

    public abstract View viewAt(int index);
}
