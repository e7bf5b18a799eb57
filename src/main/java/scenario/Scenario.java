package scenario;

/** What a screen's result leads to: the flow continues, or it is complete. */
public enum Scenario {
    Continue,
    Complete
}
