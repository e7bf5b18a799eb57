/*
 * ConfigSource wrapping a ConfigOptions value fixed at construction.
 */
package parcel.creators;

import app.payment.bridge.ConfigOptions;

public final class ConfigSourceC implements ConfigSource {
	public final ConfigOptions source;

	public ConfigSourceC(ConfigOptions source) {
		this.source = source;
	}
}
