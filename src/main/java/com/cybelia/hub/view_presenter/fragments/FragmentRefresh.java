package com.cybelia.hub.view_presenter.fragments;

public interface FragmentRefresh {
    void onRefresh();
}
