/*
 * Immutable holder for a single Config used as the mandate arguments.
 */
package app.bacs;

import config.Config;

public final class MandateArgs {
  public final Config arguments;

  public MandateArgs(Config arguments) {
    this.arguments = arguments;
  }
}
