package app.stubs

/** The verification settings a pane is started with; the pane only holds on to them. */
class StubHandle
