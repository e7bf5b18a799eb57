/*
 * Contract for an event carrying a map of values, as OnValues does.
 */
package app.layout3;

import java.util.Map;

public interface ValuesEvent {
    Map getValues();
}
