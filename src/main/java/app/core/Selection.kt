package app.core

import kotlinx.collections.immutable.ImmutableList

/**
 * The app's environments and the one this run uses (LocaleSelection). app/core/Selection.java
 * (unbuilt) is a copy of Compose's text Selection, another class; Compose itself provides that.
 */
interface Selection {
    val selected: EnvironmentConfig
    val items: ImmutableList<EnvironmentConfig>
}
