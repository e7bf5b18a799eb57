/*
 * Singleton encoder that writes a RecognizerRequest to an Event as three fields, keyed
 * inferenceCommonLogEvent, imageInfo and recognizerOptions, with Registration numbers 1, 2 and 3.
 */
package app.bridge7;

import com.tencent.mm.opensdk.modelbiz.ModelBizRegistry;

import java.io.IOException;

import app.encoding.Event;
import app.encoding.EventHandler;
import app.encoding.ProtoField;
import app.ui4.ValueHelpers;

public final class RecognizerRequestAdapter implements EventHandler {

  public static final RecognizerRequestAdapter INSTANCE = new RecognizerRequestAdapter();
  /**
   * The keys are built once, at class load, and shared by every encode call.
   */
  public static final ProtoField inferenceCommonLogEventKey = new ProtoField("inferenceCommonLogEvent", ValueHelpers.unmodifiableCopy(ModelBizRegistry.createMap(MessageType.class, new Registration(1, Policy.DEFAULT))));
  public static final ProtoField imageInfoKey = new ProtoField("imageInfo", ValueHelpers.unmodifiableCopy(ModelBizRegistry.createMap(MessageType.class, new Registration(2, Policy.DEFAULT))));
  public static final ProtoField recognizerOptionsKey = new ProtoField("recognizerOptions", ValueHelpers.unmodifiableCopy(ModelBizRegistry.createMap(MessageType.class, new Registration(3, Policy.DEFAULT))));

  public RecognizerRequestAdapter() {
  }

  @Override
  public void encode(Object requestBody, Object event) throws IOException {
    RecognizerRequest request = (RecognizerRequest)requestBody;
    Event component = (Event)event;
    // Fields are written in the order first, second, third; imageInfo carries the
    // PropertyReferences value and recognizerOptions carries the Timestamp, so the key names and
    // numbers, not the Java types, label what is written.
    InferenceCommonLogEvent logEvent = request.first;
    component.encodeField(inferenceCommonLogEventKey, logEvent);
    PropertyReferences imageInfo = request.second;
    component.encodeField(imageInfoKey, imageInfo);
    Timestamp recognizerOptions = request.third;
    component.encodeField(recognizerOptionsKey, recognizerOptions);
  }
}
