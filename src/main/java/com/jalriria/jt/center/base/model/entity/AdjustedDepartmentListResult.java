package com.jalriria.jt.center.base.model.entity;

import java.io.Serializable;

/**
 * 可调整到的部门
 */
public class AdjustedDepartmentListResult implements Serializable {

}
