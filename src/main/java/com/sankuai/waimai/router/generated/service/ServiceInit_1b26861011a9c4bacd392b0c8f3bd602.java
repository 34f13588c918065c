/*
 * Registers WorkbenchClockingStatisticsWidget as an IWorkWidgetService under
 * "/widget_workbench_clocking_statistics"; lookups must use that exact key, and false means a new
 * instance each time.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_1b26861011a9c4bacd392b0c8f3bd602 {

    public static void init() {
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_clocking_statistics", com.jalriria.jt.casual.widgets.clocking_statistics.view.WorkbenchClockingStatisticsWidget.class, false);
    }
}
