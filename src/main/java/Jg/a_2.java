package Jg;

/** An easing of app.animation.EasingTypes' map, by kind: 0 is "ios", 1 is "linear". */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
