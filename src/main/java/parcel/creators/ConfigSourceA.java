/*
 * ConfigSource wrapping a ConfigArgs value fixed at construction.
 */
package parcel.creators;

import app.payment.bridge.ConfigArgs;

public final class ConfigSourceA implements ConfigSource {
	public final ConfigArgs source;

	public ConfigSourceA(ConfigArgs source) {
		this.source = source;
	}
}
