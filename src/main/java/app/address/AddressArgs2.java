/*
 * Parcelable argument type whose implementations expose an AddressConfig.
 */
package app.address;

import android.os.Parcelable;

import app.config.AddressConfig;

public interface AddressArgs2 extends Parcelable {
    AddressConfig getConfig();
}
