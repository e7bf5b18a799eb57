package app.selviren;

/** A source of constants; `DefaultConstantsSource` is the one with none of its own. */
public interface ConstantsSource {
}
