/*
 * Holds one JsonSerializerBuilder, given at construction, in the final viewModel field.
 */
package app.core;

public final class ViewModelHolder {
    public final JsonSerializerBuilder viewModel;

    public ViewModelHolder(JsonSerializerBuilder jsonSerializerBuilderNavigation) {
        this.viewModel = jsonSerializerBuilderNavigation;
    }
}
