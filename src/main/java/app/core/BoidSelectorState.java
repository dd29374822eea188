package app.core;

/**
 * Which users the lobby's boids show: the friends or the suggested users (the selector's two
 * buttons, lobby_boids_friends_button and lobby_boids_suggested_button). Written from ViewState
 * and UiEvent2.OnSelectorClick, which compare it by identity.
 */
public enum BoidSelectorState {
    Friends,
    Suggested
}
