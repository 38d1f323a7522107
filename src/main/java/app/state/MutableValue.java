/*
 * A single-method contract for replacing a held value of any type.
 */
package app.state;

/**
 * A holder whose value can be replaced.
 */
public interface MutableValue {
    void setValue(Object value);
}
