package app.core

import com.slack.circuit.runtime.CircuitUiState

/** A screen's presenter, registered in Koin under this type and qualified by its destination's class. */
interface Presenter<UiState : CircuitUiState> : com.slack.circuit.runtime.presenter.Presenter<UiState> {
    /** Finds the presenter of a screen (registered in Koin under this type). */
    interface PresenterFactory : com.slack.circuit.runtime.presenter.Presenter.Factory
}
