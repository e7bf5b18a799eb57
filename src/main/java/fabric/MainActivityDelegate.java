/*
 * Activity delegate for MainActivity that passes the component name "main" to its superclass and
 * reports whether Fabric is enabled from a flag fixed at construction.
 */
package fabric;

import com.ralviria.mobile.MainActivity;

import u8.h_2;

public final class MainActivityDelegate extends h_2 {
    public final boolean fabricEnabled;

    public MainActivityDelegate(MainActivity mainActivity, boolean fabricEnabled) {
        super(mainActivity, "main");
        this.fabricEnabled = fabricEnabled;
    }

    @Override
    public final boolean isFabricEnabled() {
        return this.fabricEnabled;
    }
}
