/*
 * An activity-scoped presenter for the add-widget screen that adds nothing to BasePresenter.
 */
package com.cybelia.hub.view_presenter.activities.add_widget;

import com.cybelia.hub.scopes.ActivityScope;
import com.cybelia.hub.view_presenter.mvp.BasePresenter;

@ActivityScope
public class ActivityAddWidgetPresenter extends BasePresenter {

}
