/*
 * Declares a single accessor that returns an EncoderState result.
 */
package app.ui.support;

import app.encoder.EncoderState;

public interface ResultSupplier {
    EncoderState getResult();
}
