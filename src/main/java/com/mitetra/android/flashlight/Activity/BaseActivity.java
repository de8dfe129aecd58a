/*
 * Base for the app's screens: onCreate inflates the subclass's layout before running the three
 * hooks, so findViewById calls inside initComponents, prepareView and setActionListener already
 * find views, and each hook runs once per creation.
 */
package com.mitetra.android.flashlight.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Sets the content view from setLayout(), then runs initComponents, prepareView and
 * setActionListener in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        initComponents();
        prepareView();
        setActionListener();
    }

    protected abstract int setLayout();

    protected abstract void initComponents();

    protected abstract void prepareView();

    protected abstract void setActionListener();
}
