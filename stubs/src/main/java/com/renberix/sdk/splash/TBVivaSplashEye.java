/*
 * Stand-in for the TBViva mediation SDK (outside code, not in this project): the splash's zoom-out view
 * handed on at close. The stand-in's splash has none, so its listener is handed null.
 */
package com.renberix.sdk.splash;

public class TBVivaSplashEye {
}
