package app.core;

import androidx.compose.ui.Modifier;

/**
 * Renders a UiState into Compose UI. Factory builds a renderer from a navigation key and a tag
 * map.
 */
public interface StateRenderer3<UiState extends SearchState> {

    public interface Factory {
        StateRenderer3<?> create(Shareable navKey, TagMap tagMap);
    }

    void render(UiState uiState, Modifier modifier, Composer composer, int i);
}
