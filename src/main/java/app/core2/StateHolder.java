package app.core2;

/** The delegate that part 03's `StateHolderBase` wraps; no file calls a member of it. */
public interface StateHolder {
}
