package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.slack.circuit.runtime.CircuitContext;
import com.slack.circuit.runtime.screen.Screen;
import com.slack.circuit.runtime.ui.Ui;

/**
 * Renders a UiState into Compose UI. Factory builds a renderer from a navigation key and a tag
 * map.
 */
public interface StateRenderer3<UiState extends SearchState> extends Ui<UiState> {

    public interface Factory extends Ui.Factory {
        StateRenderer3<?> create(Screen navKey, CircuitContext tagMap);
    }

    void render(UiState uiState, Modifier modifier, Composer composer, int i);

    @Override
    default void Content(UiState uiState, Modifier modifier, Composer composer, int i) {
        render(uiState, modifier, composer, i);
    }
}
