package com.cybelia.hub.view_presenter.fragments;

public interface FragmentBackPress {
    boolean onBackPressed();
}
