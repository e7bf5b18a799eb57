package config

/** The arguments that `bacs.MandateArgs` and `cvcrecollection.StateHolder` hold for their screen; neither reads a member of them. */
interface Config
