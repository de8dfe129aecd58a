/*
 * Plain mutable record read by AppAdapter; image holds a drawable resource id.
 */
package com.mitetra.android.flashlight.Model;

/**
 * One row of the "Our apps" list.
 */
public class AppInfo {
    public String name;
    public String description;
    public int image;
}
