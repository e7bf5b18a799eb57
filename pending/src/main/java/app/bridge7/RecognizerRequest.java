/*
 * Immutable holder of three values taken from a Builder, each cast to its field type, so a value
 * of the wrong type fails in the constructor.
 */
package app.bridge7;

public final class RecognizerRequest {

  public final InferenceCommonLogEvent first;
  public final PropertyReferences second;
  public final Timestamp third;

  public RecognizerRequest(Builder builder) {
    this.first = (InferenceCommonLogEvent)builder.first;
    this.second = (PropertyReferences)builder.second;
    this.third = (Timestamp)builder.third;
  }
}
