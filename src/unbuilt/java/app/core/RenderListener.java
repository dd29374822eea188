package app.core;

/**
 * Callback contract with seven lifecycle methods for binding, rendering, pausing, resuming,
 * moving, unbinding and disposing.
 */
public interface RenderListener
{
    void onBind(LocaleConfig map, IntTransform transform, LayoutInfo layout, RenderBounds bounds, Rect2 previous, Rect2 current);

    void onRender(LocaleConfig map, ProfileState state, RenderQueue queue, ProfileController.Handler handler);

    void onPause();

    void onResume();

    void onUnbind();

    void onMove(LocaleConfig from, LocaleConfig to);

    void onDispose(Rect2 rect);
}
