package app.token;

/** A payment option the customer chose in the sheet, by the label the sheet shows for it. */
public final class ProcessingToken {
    public final String label;

    public ProcessingToken(String label) {
        this.label = label;
    }
}
