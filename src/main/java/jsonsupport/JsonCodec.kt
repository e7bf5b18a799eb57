package jsonsupport

/** Reads and writes JSON. */
class JsonCodec
