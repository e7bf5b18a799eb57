package config

/** The arguments that part 02's `bacs.MandateArgs` and part 15's `cvcrecollection.StateHolder` hold for their screen; neither reads a member of them. */
interface Config
