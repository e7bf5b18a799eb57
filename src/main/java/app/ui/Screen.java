package app.ui;

/** A screen of a flow; its steps narrow it to their own types. */
public interface Screen {
}
