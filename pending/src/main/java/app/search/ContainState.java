/*
 * Maps integer codes to a three-state containment flag: 0 gives NotContain, 1 gives DidContain,
 * and any other value, including -1, falls back to Unknow.
 */
package app.search;

public enum ContainState {
    Unknow(-1),
    NotContain(0),
    DidContain(1);
    
    private int value;

    private ContainState(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

    public static ContainState fromValue(int value) {
        if (value == NotContain.getValue()) {
            return NotContain;
        }
        if (value == DidContain.getValue()) {
            return DidContain;
        }
        return Unknow;
    }
}
