package app.core

/** The group CreateGroupCoordinator created (no file held it): its id. */
data class GroupRef(val id: GroupId)

/** Why creating a group failed (CreateGroupCoordinator turns every failure into Unknown). */
enum class GroupCreateError { Unknown }
