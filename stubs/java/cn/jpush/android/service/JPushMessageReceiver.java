// Stand-in for the JPush SDK (cn.jpush.android), not served: the receiver apps subclass. No push
// server delivers here; a pushed message arrives as a broadcast to the subclass (registered in the
// manifest for the actions below), and onReceive hands it to the matching on... method:
//   cn.jpush.android.intent.MESSAGE_RECEIVED       -> onMessage(CustomMessage)
//   cn.jpush.android.intent.NOTIFICATION_RECEIVED  -> onNotifyMessageArrived(NotificationMessage)
//   cn.jpush.android.intent.NOTIFICATION_OPENED    -> onNotifyMessageOpened(NotificationMessage)
//   cn.jpush.android.intent.NOTIFICATION_DISMISSED -> onNotifyMessageDismiss(NotificationMessage)
//   cn.jpush.android.intent.COMMAND_RESULT         -> onCommandResult(CmdMessage)
// Extras (JPushInterface.EXTRA_*): cn.jpush.android.TITLE, cn.jpush.android.MESSAGE (message text or
// notification content), cn.jpush.android.EXTRA (the extra JSON string), cn.jpush.android.MSG_ID;
// for a command cn.jpush.android.CMD (int), cn.jpush.android.ERROR_CODE (int), cn.jpush.android.MESSAGE
// and cn.jpush.android.CMD_EXTRA (Bundle).
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case JPushInterface.ACTION_MESSAGE_RECEIVED: {
                CustomMessage message = new CustomMessage();
                message.messageId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
                message.title = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
                message.message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                message.extra = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
                onMessage(context, message);
                break;
            }
            case JPushInterface.ACTION_NOTIFICATION_RECEIVED:
                onNotifyMessageArrived(context, notificationOf(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_OPENED:
                onNotifyMessageOpened(context, notificationOf(intent));
                break;
            case JPushInterface.ACTION_NOTIFICATION_DISMISSED:
                onNotifyMessageDismiss(context, notificationOf(intent));
                break;
            case JPushInterface.ACTION_COMMAND_RESULT: {
                CmdMessage cmd = new CmdMessage();
                cmd.cmd = intent.getIntExtra(JPushInterface.EXTRA_CMD, 0);
                cmd.errorCode = intent.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0);
                cmd.msg = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
                cmd.extra = intent.getBundleExtra(JPushInterface.EXTRA_CMD_EXTRA);
                onCommandResult(context, cmd);
                break;
            }
            default:
                break;
        }
    }

    private static NotificationMessage notificationOf(Intent intent) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = intent.getStringExtra(JPushInterface.EXTRA_MSG_ID);
        message.notificationTitle = intent.getStringExtra(JPushInterface.EXTRA_TITLE);
        message.notificationContent = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        message.notificationExtras = intent.getStringExtra(JPushInterface.EXTRA_EXTRA);
        return message;
    }

    /** Null: the SDK's default notification. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageUnShow(Context context, NotificationMessage message) {
    }

    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
    }

    /**
     * Nothing in these stubs calls this; the JPush SDK passes the registration ID here once the
     * phone registers, which never happens here, since getRegistrationID stays "".
     */
    public void onRegister(Context context, String registrationId) {
    }

    /**
     * Nothing in these stubs calls this either, whereas the JPush SDK reports changes in its
     * connection to the push server here.
     */
    public void onConnected(Context context, boolean connected) {
    }

    public void onCommandResult(Context context, CmdMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    /**
     * JPushInterface.setAlias and deleteAlias in these stubs only store or clear the alias and
     * never call back here, whereas the JPush SDK reports each alias operation's result to this
     * method with its sequence.
     */
    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotificationSettingsCheck(Context context, boolean enabled, int source) {
    }

    public boolean isNeedShowNotification(Context context, NotificationMessage message, String source) {
        return true;
    }

    public void onInAppMessageShow(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public boolean isNeedShowInAppMessage(Context context, NotificationMessage message, String source) {
        return true;
    }

    public byte onCheckInAppMessageState(Context context, String source) {
        return 0;
    }

    public boolean onSspNotificationWillShow(Context context, NotificationMessage message, String source) {
        return true;
    }

    public byte onCheckSspNotificationState(Context context, String source) {
        return 0;
    }

    public void onPullInAppResult(Context context, JPushMessage message) {
    }
}
