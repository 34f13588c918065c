package com.jalriria.jt.message.view.msg_list.morning
