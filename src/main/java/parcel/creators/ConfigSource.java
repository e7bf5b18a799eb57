/*
 * Where a StateHolder's configuration comes from: ConfigSourceA holds ConfigArgs, ConfigSourceC
 * ConfigOptions.
 */
package parcel.creators;

public interface ConfigSource {
}
