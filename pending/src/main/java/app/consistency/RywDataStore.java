package app.consistency;

/**
 * Each method takes a continuation and returns Object, the shape of a Kotlin suspend function.
 */
public interface RywDataStore {
    Object setRywData(String str, RywDataKey rywDataKey, we.b_2 rywData, ir.c_2 continuation);

    Object resolveConditionsWithID(String str, ir.c_2 continuation);

    Object getRywDataFromAwaitableCondition(RywCondition rywCondition, ir.c_2 continuation);
}
