package app.device;

/** The state a payment sheet screen is rebuilt with. */
public interface RomType {
}
