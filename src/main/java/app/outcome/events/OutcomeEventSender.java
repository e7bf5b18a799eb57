/*
 * Sends outcome events in four forms: plain, unique, with a float value, or session-end with a
 * duration. Each method takes a Continuation and returns Object.
 */
package app.outcome.events;

import kotlin.coroutines.Continuation;

public interface OutcomeEventSender {

    Object sendOutcomeEvent(String outcomeName, Continuation continuation);

    Object sendUniqueOutcomeEvent(String outcomeName, Continuation continuation);

    Object sendOutcomeEventWithValue(String outcomeName, float outcomeValue, Continuation continuation);

    Object sendSessionEndOutcomeEvent(long duration, Continuation continuation);
}
