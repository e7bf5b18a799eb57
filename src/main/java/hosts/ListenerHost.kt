package hosts

/** An owner of listeners, held weakly by what listens for it. */
interface ListenerHost
