/*
 * Single-method callback that receives an encoder state each time an event is delivered.
 */
package app.ui.support;

public interface EventSink {
    void onEvent(encoder.EncoderState encoderState);
}
