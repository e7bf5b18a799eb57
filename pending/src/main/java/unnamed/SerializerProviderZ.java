/*
 * serializer() always hands back the single SerializerProviderY.INSTANCE object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProviderZ {

	public final KSerializer serializer() {
		return SerializerProviderY.INSTANCE;
	}
}
