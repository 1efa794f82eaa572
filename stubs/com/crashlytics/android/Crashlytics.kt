/*
 * Stand-in for Crashlytics, the crash-reporting kit of Fabric, which the registry does not serve.
 * It reports nothing.
 */
package com.crashlytics.android

class Crashlytics
