package label;

/** The message of `app.layout3.SelectorState`; nothing reads its members. */
public abstract class MessageText {
}
