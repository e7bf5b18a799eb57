package Fj;

/**
 * Stand-in for one of a later Stripe's Dagger providers under R8's merged name (its
 * kinds' bodies are in no file): dordevik/flow/SessionDependencies keeps it as a Provider.
 */
public abstract class O_2 implements dagger.internal.Provider {
}
