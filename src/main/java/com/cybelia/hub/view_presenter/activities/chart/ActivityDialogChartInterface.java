/*
 * Empty interface that declares no methods, so implementing it adds no contract.
 */
package com.cybelia.hub.view_presenter.activities.chart;

public interface ActivityDialogChartInterface {

}
