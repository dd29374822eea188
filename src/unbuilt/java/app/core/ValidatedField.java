/*
 * Form field element that exposes its error, enabled and focus state plus its validator.
 */
package app.core;

public interface ValidatedField extends FieldElement {
    boolean hasError();
    
    boolean isEnabled();
    
    boolean isFocused();
    
    Validator<?> getValidator();
}
