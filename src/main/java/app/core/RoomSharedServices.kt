// Two services RoomScreenFactory takes from the room's Koin scope and hands to RoomPresenter, which keeps them
// (its `sharing` and `sender` fields) and calls no member of either; no file holds them.
package app.core

/** The room's sharing (RoomPresenter.sharing). */
class SharingRepository

/** The room's state store (RoomPresenter.sender). */
class StateStore
