/*
 * Holds public string keys for message events as static constants; the class itself carries no
 * state.
 */
package com.jalriria.export_message;

public class MessageEventConstants {

    public static final String JPUSH_MESSAGE = "jpush_message";

    public static final String READ_MESSAGE = "read_message";

    public static final String UPDATE_PUSH_TOKEN = "update_push_token";

    public static final String MESSAGE_GET_MSG_NO_READ_NUMBER = "message_get_msg_no_read_number";

    /**
     * The value is upper case, unlike the lower snake case keys above, so exact string comparisons
     * must match that case.
     */
    public static final String JUMP_MESSAGE = "JUMP_MESSAGE";

}
