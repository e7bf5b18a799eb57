/*
 * Maps integer codes to a three-state agreement flag: 0 gives NotAgree, 1 gives DidAgree, and any
 * other value, including -1, falls back to Unknow.
 */
package app.search;

public enum AgreeState {
    Unknow(-1),
    NotAgree(0),
    DidAgree(1);
    
    private int value;

    private AgreeState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static AgreeState fromValue(int value) {
        if (value == NotAgree.getValue()) {
            return NotAgree;
        }
        if (value == DidAgree.getValue()) {
            return DidAgree;
        }
        return Unknow;
    }
}
