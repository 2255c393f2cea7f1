/*
 * Single-method callback with no arguments or result, usable as a lambda.
 */
package com.vs.cameras.core.ads;

public interface ActionExecute {
    void execute();
}
