package chunk;

import java.io.IOException;

/** Thrown when the data is not in the expected format. */
public class SignUtil extends IOException {
}
