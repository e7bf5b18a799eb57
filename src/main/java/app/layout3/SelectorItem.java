package app.layout3;

/** An item of `SelectorState`'s list; nothing reads its members. */
public abstract class SelectorItem {
}
