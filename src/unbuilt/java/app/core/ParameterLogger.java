package app.core;

public final class ParameterLogger extends Lambda implements ResultSupplier<String> {
    public final ParametersHolder $parameters;

    public ParameterLogger(ParametersHolder parametersHolder) {
        super(0);
        this.$parameters = parametersHolder;
    }

    /**
     * Builds the parameters text only when invoked, not at construction.
     */
    @Override
    public final String invoke() {
        return "| >> parameters " + this.$parameters + " ";
    }
}
