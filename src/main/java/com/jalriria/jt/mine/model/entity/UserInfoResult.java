package com.jalriria.jt.mine.model.entity;

import java.io.Serializable;

/**
 * The current user (ssoadmin.login.user.current). ViewModelMine only hands the whole object on, so
 * no field of it is read.
 */
public class UserInfoResult implements Serializable {
}
