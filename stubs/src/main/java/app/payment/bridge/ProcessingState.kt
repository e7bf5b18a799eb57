/*
 * Stand-in for the state that StateOwner.process keeps across a suspension (ObjectStateContinuation's
 * local), a stripe-react-native type in no served jar; no file reads a member of it.
 */
package app.payment.bridge

class ProcessingState
