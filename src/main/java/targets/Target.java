package targets;

/** Where a route leads. */
public interface Target {
}
