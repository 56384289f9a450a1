/*
 * Methods the configuration presenter uses to read, replace or supply configurations on its view
 * and to stop the view's periodic refresh.
 */
package com.cybelia.hub.view_presenter.activities.device_config;

import com.cybelia.hub.models.Configuration;

import java.util.List;

public interface ActivityConfigInterface {

    Configuration getConfiguration();

    void setConfiguration(Configuration configuration);

    void setConfigurations(List<Configuration> configurations);

    void stopRefreshInterval();
}
