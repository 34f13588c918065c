/*
 * Registers WorkbenchMsgWidget as one more IWorkWidgetService, beside the workbench widgets keyed
 * in other files, and MessageFragment as the IMessageService under "/fragment_message_fragment";
 * both pass false.
 */
package com.sankuai.waimai.router.generated.service;

import com.sankuai.waimai.router.service.ServiceLoader;

public class ServiceInit_ade55b8c9c017984df41600197b3b721 {

    public static void init() {
        ServiceLoader.put(com.jalriria.export_work.IWorkWidgetService.class, "/widget_workbench_msg", com.jalriria.jt.message.widgets.view.WorkbenchMsgWidget.class, false);
        ServiceLoader.put(com.jalriria.export_message.IMessageService.class, "/fragment_message_fragment", com.jalriria.jt.message.view.main.MessageFragment.class, false);
    }
}
