package com.dortanex.core;

//模块定义
enum MODULE_DEF
{
	    /**
	     * toString() of each name is sent as the module field, so renaming changes the wire value.
	     */
	    login, //接入
	    call,  //呼叫
}
