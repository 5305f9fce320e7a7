package org.mellavio.staff;

import com.getcapacitor.BridgeActivity;

/**
 * The Android entry point for Incident Portal Staff.
 *
 * Extends BridgeActivity, which is Capacitor's standard host Activity:
 * it sets up the WebView and registers the installed Capacitor plugins.
 */
public class MainActivity extends BridgeActivity {}
