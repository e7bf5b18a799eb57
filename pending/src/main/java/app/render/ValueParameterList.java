/*
 * Builds the parameter list for a callable from its descriptor. Receivers come first, then value
 * parameters, each numbered by a running position. The list is optionally sorted and then trimmed.
 */
package app.render;

import app.interop.JavaDescriptor;
import app.model.FunctionDescriptor;
import app.model.KotlinType;
import app.util.CollectionsUtil;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KParameter;

public final class ValueParameterList implements Function0 {
    public final CloudSearchRequest owner;

    public ValueParameterList(CloudSearchRequest cloudSearchRequest) {
        this.owner = cloudSearchRequest;
    }

    @Override
    public Object invoke() {
        CloudSearchRequest cloudSearchRequest = this.owner;
        FunctionDescriptor descriptor = cloudSearchRequest.descriptor();
        ArrayList arrayList = new ArrayList();
        // Static callables get no receiver entries, so their value parameters start at position 0.
        boolean isMember = !cloudSearchRequest.isStatic();
        int i = 0;
        if (isMember) {
            KotlinType dispatchReceiverType = DescriptorTypes.dispatchReceiverType(descriptor);
            // If there is no dispatch receiver, the extension receiver, if any, takes position 0
            // instead.
            if (dispatchReceiverType != null) {
                arrayList.add(new ParameterNode(cloudSearchRequest, 0, KParameter.Kind.INSTANCE, new DispatchReceiver(dispatchReceiverType)));
                // From here, i is the next free position. The value-parameter loop continues from
                // it, while its own index still starts at 0.
                i = 0 + 1;
            }
            KotlinType extensionReceiverType = descriptor.extensionReceiverType();
            if (extensionReceiverType != null) {
                arrayList.add(new ParameterNode(cloudSearchRequest, i, KParameter.Kind.EXTENSION_RECEIVER, new ExtensionReceiver(extensionReceiverType)));
                i++;
            }
        }
        int size = descriptor.valueParameters().size();
        // For example, a member extension with two value parameters yields an INSTANCE at 0, an
        // EXTENSION_RECEIVER at 1, and VALUE entries at 2 and 3 with value indices 0 and 1.
        for (int index = 0; index < size; index++) {
            arrayList.add(new ParameterNode(cloudSearchRequest, i, KParameter.Kind.VALUE, new ValueParameter(descriptor, index)));
            i++;
        }
        // Sorting applies only when the owner asks for it, the descriptor is a JavaDescriptor, and
        // there are at least two entries. Positions already assigned are kept.
        if (cloudSearchRequest.shouldSort() && (descriptor instanceof JavaDescriptor) && arrayList.size() > 1) {
            CollectionsUtil.sort(new SignUtil(1), arrayList);
        }
        arrayList.trimToSize();
        return arrayList;
    }
}
