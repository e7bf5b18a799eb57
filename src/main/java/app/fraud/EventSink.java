/*
 * Callback contract that accepts CloudIdQuery values one at a time.
 */
package app.fraud;

import app.cloud.CloudIdQuery;

public interface EventSink {
    void accept(CloudIdQuery query);
}
