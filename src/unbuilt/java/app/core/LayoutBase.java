/*
 * Abstract base adding mutable width, height and LayoutInflater fields to eo2.
 */
package app.core;

import android.view.LayoutInflater;

public abstract class LayoutBase extends eo2 {

    public int width;
    public int height;
    public LayoutInflater inflater;
}
