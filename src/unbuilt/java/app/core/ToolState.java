/*
 * Mutable holder for the drawing tools, fill and stroke settings, and an enabled flag exposed
 * through Toggle. Every field is public and starts null or false until assigned.
 */
package app.core;

public final class ToolState implements Toggle {

    public Tool selectTool;

    public ConstantMapper fillSettings;

    public StrokeSettings strokeSettings;

    public Tool textTool;

    public Tool eraserTool;

    public Tool lineTool;

    public Tool rectTool;

    public Tool ellipseTool;

    public Tool arrowTool;

    public Tool penTool;

    public boolean enabled;

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
      }
}
