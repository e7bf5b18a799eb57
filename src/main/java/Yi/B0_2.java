package Yi;

/** The callback that `app.navigation2.StateHolder` holds; nothing in the build calls it. */
public abstract class B0_2 {
}
