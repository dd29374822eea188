package app.core;

/**
 * Describes a rule over function descriptors: whether it applies, a per-function message, and a
 * general description.
 */
public interface ErrorMessageProvider {

    boolean isApplicable(FunctionDescriptor functionDescriptor);
    String getMessage(FunctionDescriptor functionDescriptor);
    String getDescription();

    final class ErrorMessageHelper {
        public static String describe(ErrorMessageProvider provider, FunctionDescriptor functionDescriptor) {
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            // Returns the description when the provider does not apply, and null when it does. The
            // descriptor must not be null.
            return !provider.isApplicable(functionDescriptor) ? provider.getDescription() : null;
        }
    }
}
