package app.flow

/** Where the home flow stands: nothing shown yet, or the start section. */
enum class FlowPhase { IDLE, INICIO }
