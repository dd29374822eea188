/*
 * Lazily builds a log line around the captured ParametersHolder. The holder's toString text is
 * only produced when compute() is called.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ParameterLogger extends Lambda<String> implements ResultSupplier<String> {
    public final ParametersHolder $parameters;

    public ParameterLogger(ParametersHolder parametersHolder) {
        super(0);
        this.$parameters = parametersHolder;
    }

    @Override
    public final String compute() {
        return "| >> parameters " + this.$parameters + " ";
    }
}
