/*
 * Abstract base whose subclasses supply the parameter map sent with each event.
 */
package app.payment2;

import java.util.Map;

public abstract class AnalyticsEvent implements Kh.a_2 {
    public abstract Map getParams();
}
