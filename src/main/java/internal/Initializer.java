package internal;

import functions.InvokeFunction;

/**
 * The initializer SafeLazy and UnsafeLazy hold; they run it through {@link InvokeFunction#invoke()}.
 */
public interface Initializer extends InvokeFunction {
}
