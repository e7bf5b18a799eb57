package Rs;

/** Flow builders (kotlinx.coroutines.flow). */
public final class m {
    private m() {
    }

    /** A state flow holding initial (MutableStateFlow). */
    public static <T> x0_2<T> c(T initial) {
        return new x0_2<>(initial);
    }
}
