/*
 * Stand-in for the app's SDK router (outside code, not in this project): the descriptor of one
 * SDK module that the router reads.
 */
package com.ym.sdk.router;

public interface IRegisterRouter {
    /** The module's name. */
    String getName();

    /** The module's entry class. */
    String getSdkClass();

    /** A JSON object from base interface name to the module's class that implements it. */
    String getPluginClass();

    /** The module's level. */
    Integer getLevel();
}
