/*
 * Contract for storing read-your-write data by id and key and for resolving conditions, with each
 * method taking a Kotlin Continuation, as a suspend function does.
 */
package app.consistency;

public interface RywDataStore {
    Object setRywData(String str, RywDataKey rywDataKey, we.b_2 rywData, kotlin.coroutines.Continuation continuation);

    Object resolveConditionsWithID(String str, kotlin.coroutines.Continuation continuation);

    Object getRywDataFromAwaitableCondition(RywCondition rywCondition, kotlin.coroutines.Continuation continuation);
}
