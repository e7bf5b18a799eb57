package C1;

/**
 * R8's name for the id that app.compose.ui.ColorProvider's computeSize takes; no file reads a
 * member of it or makes one, so it has none.
 */
public class L_2 {
}
