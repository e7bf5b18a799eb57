/*
 * Two outcome kinds, OnSubmit and OnError, whose ordinals are the keys of OutcomeTypeSwitchMap.
 */
package app.outcome.type;

public enum OutcomeType {
    OnSubmit,
    OnError
}
