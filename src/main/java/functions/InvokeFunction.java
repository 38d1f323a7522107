/*
 * Declares a single-method interface whose call takes no arguments and returns an untyped Object.
 */
package functions;

/**
 * A function of no arguments: the initializer a lazy runs to compute its value.
 */
public interface InvokeFunction {
    Object invoke();
}
