package com.vs.cameras.core.ads;

/**
 * What runs once the ad gate lets the user through, such as opening a camera.
 */
public interface ListenerExecute {
    void execute();
}
