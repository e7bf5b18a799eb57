package app.core2;

/** The delegate that `StateHolderBase` wraps; no file calls a member of it. */
public interface StateHolder {
}
