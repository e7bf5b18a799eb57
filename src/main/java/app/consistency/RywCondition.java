/*
 * Contract for a condition with an id, checked and read against nested remote effect-id maps.
 */
package app.consistency;

import java.util.Map;

public interface RywCondition {
    we.b_2 getRywData(Map<String, ? extends Map<RywDataKey, we.b_2>> remoteEffectIds);

    boolean isMet(Map<String, ? extends Map<RywDataKey, we.b_2>> remoteEffectIds);

    String getId();
}
