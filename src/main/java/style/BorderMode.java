package style;

/** Whether a form section is drawn with a border or without one. */
public enum BorderMode {
    Borderless,
    Bordered
}
