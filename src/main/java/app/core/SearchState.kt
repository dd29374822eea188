package app.core

import com.slack.circuit.runtime.CircuitUiState

/** The state a presenter hands its screen's renderer. */
interface SearchState : CircuitUiState
