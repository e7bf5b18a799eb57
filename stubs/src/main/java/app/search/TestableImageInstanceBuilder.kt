/*
 * Stand-in for the session that stripe-react-native's ModuleSessionHandler.handle keeps across a
 * suspension (ModuleContinuation's local), in no served jar; no file reads a member of it.
 */
package app.search

class TestableImageInstanceBuilder
