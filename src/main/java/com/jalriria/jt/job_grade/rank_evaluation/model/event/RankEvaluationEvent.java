/*
 * String keys naming rank evaluation events: an evaluation deleted or edited, an evaluation added
 * successfully, one account item selected in a list, and the select-all state toggled.
 */
package com.jalriria.jt.job_grade.rank_evaluation.model.event;

/**
 * @Description: 职级评定事件
 */
public class RankEvaluationEvent {
    public static final String EVENT_DELETE_OR_UPDATE_EVALUATION = "EVENT_DELETE_OR_UPDATE_EVALUATION";// 删除 or 编辑测评状态
    public static final String EVENT_ADD_EVALUATION_SUCCESS = "event_add_evaluation_success";// 新增评价成功
    public static final String EVENT_ACCOUNT_ADAPTER_ITEM_SELECT = "event_account_adapter_item_select";// 选中某个账户
    public static final String EVENT_ADAPTER_ALL_ITEM_SELECT = "event_adapter_all_item_select";// 点击全选状态
}
