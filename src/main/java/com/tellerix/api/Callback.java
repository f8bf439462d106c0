/*
 * Single-method callback that hands an asynchronous result back to its caller.
 */
package com.tellerix.api;

public interface Callback<T> {

    public void onResult(T result);
}
