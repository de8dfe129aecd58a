package com.mitetra.android.flashlight.Utils;

/**
 * Held by OurAppActivity; nothing is called on it yet.
 */
public class AdManager {
}
