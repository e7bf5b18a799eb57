/*
 * Encodes a BoundingBoxMessage into a CallbackData by adding five ProtoField descriptors in a
 * fixed order: xMin, yMin, xMax, yMax, confidenceScore. Each descriptor is built once in the
 * static block from a_2.q on BizMessageType.class with a CloudSearchRequest tag, wrapped in
 * ValueHelpers.unmodifiableCopy.
 */
package app.ui.support;

import app.encoding.CallbackData;
import app.encoding.Handler2;
import app.encoding.ProtoField;
import app.ui4.ValueHelpers;
import java.io.IOException;

public final class BoundingBoxEncoder implements Handler2 {
    public static final ProtoField confidenceScore;
    public static final BoundingBoxEncoder INSTANCE = new BoundingBoxEncoder();
    public static final ProtoField xMax;
    public static final ProtoField xMin;
    public static final ProtoField yMax;
    public static final ProtoField yMin;

    static {
        // Tags follow the order of this block rather than the order of the field declarations:
        // xMin 1, yMin 2, xMax 3, yMax 4, confidenceScore 5.
        xMin = new ProtoField("xMin", ValueHelpers.unmodifiableCopy(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(1, RegistrationMode.DEFAULT))));
        yMin = new ProtoField("yMin", ValueHelpers.unmodifiableCopy(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(2, RegistrationMode.DEFAULT))));
        xMax = new ProtoField("xMax", ValueHelpers.unmodifiableCopy(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(3, RegistrationMode.DEFAULT))));
        yMax = new ProtoField("yMax", ValueHelpers.unmodifiableCopy(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(4, RegistrationMode.DEFAULT))));
        confidenceScore = new ProtoField("confidenceScore", ValueHelpers.unmodifiableCopy(com.tencent.mm.opensdk.modelbiz.a_2.q(BizMessageType.class, new CloudSearchRequest(5, RegistrationMode.DEFAULT))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        BoundingBoxMessage boundingBoxMessage = (BoundingBoxMessage) value;
        CallbackData callbackData = (CallbackData) context;
        // getClass() only makes a null message fail with NullPointerException. No message data is
        // read, and each field below is added with a null value.
        boundingBoxMessage.getClass();
        callbackData.add(xMin, null);
        callbackData.add(yMin, null);
        callbackData.add(xMax, null);
        callbackData.add(yMax, null);
        callbackData.add(confidenceScore, null);
    }
}
