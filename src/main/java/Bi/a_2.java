package Bi;

/** The delegate a coroutine.DelegateHolder keeps. */
public interface a_2 {
}
