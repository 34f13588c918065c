/*
 * Registers six implementations across two interfaces: four workbench widgets under
 * IWorkWidgetService and two fragments under IWorkService. Each interface-and-key pair is
 * distinct, so a caller picks one implementation by its key. All six pass false, so none is held
 * as a singleton.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_2bd861a26474dca8b3a69c8e63a75675 {

    public static void init() {
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_menu", com.jalriria.jt.work_new.widgets.menu.view.WorkbenchMenuWidget.class, false);
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_grid", com.jalriria.jt.work_new.widgets.grid.view.WorkbenchGridWidget.class, false);
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_chart", com.jalriria.jt.work_new.widgets.chart.view.WorkbenchChartWidget.class, false);
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_banner", com.jalriria.jt.work_new.widgets.banner.view.WorkbenchBannerWidget.class, false);
        // The two IWorkService keys differ only by "card_", so a typo at lookup either swaps
        // WorkbenchCardFragment for WorkFirstNoCacheFragment or finds neither.
        ServiceLoader.put(com.jalriria.export_work.IWorkService.class, "work_card_fragment_key", com.jalriria.jt.work_new.view.WorkbenchCardFragment.class, false);
        ServiceLoader.put(com.jalriria.export_work.IWorkService.class, "work_fragment_key", com.jalriria.jt.work.view.WorkFirstNoCacheFragment.class, false);
    }
}
