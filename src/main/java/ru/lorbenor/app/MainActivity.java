/*
 * Android entry activity that inherits all behavior from Capacitor's BridgeActivity, overriding
 * nothing.
 */
package ru.lorbenor.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
