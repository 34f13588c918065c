/*
 * Runs one VoIP call at a time. It places outgoing calls and answers incoming ones by exchanging
 * JSON commands through CmdImpl, drives the HbMedia engine, and routes audio among the earpiece,
 * the speaker, and wired or Bluetooth headsets. mCallInfo holds the single live call, and a null
 * value reads as IDLE. setCallState is the one place call state changes: it arms or cancels the
 * main-handler timers, binds the service, writes the call log and notifies the event handler.
 * Replies to our commands arrive through sendCmdRsp and sendCmdEx, and server-initiated commands
 * arrive through receiveCmd; each handler matches the call ID against the local call before
 * acting. Failed express calls are queued as VIP entries, saved to shared preferences and synced
 * to the server one at a time.
 */
package com.dortanex.core;

import SendCmd.AMD_Cmd_sendCmd;

import android.Manifest;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.common.log.CRLog;
import com.common.log.LogReport;
import com.common.tool.AndroidTools;
import com.common.tool.AreaCodeHelper;
import com.common.tool.NetworkUtil;
import com.common.tool.NumberUtil;

import java.util.ArrayList;
import java.util.UUID;

import org.selvonix.mediatest.HbMedia;
import org.selvonix.mediatest.HbMediaContextRegistry;
import org.selvonix.mediatest.HbMediaNofity;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A singleton reached through createInstance. As HbMediaNofity it receives voice-quality events
 * from the media engine, and as CmdCallback it receives command replies, command errors and
 * server-pushed commands.
 */
class Call implements HbMediaNofity, CmdImpl.CmdCallback {

	/**
	 * Values for mSpeakType. They are also passed to notifySpeakerChanged, so the event handler
	 * sees these same numbers.
	 */
	static final int SPEAKER_HEADPHONE = 1;  // 听筒
	static final int SPEAKER_OUT = 2;		// 免提
	static final int SPEAKER_HEADSET_WIRED = 3; // 有线耳机
	static final int SPEAKER_HEADSET_BT = 4; 	// 蓝牙耳机

	private static final String TAG = "Call";
	/**
	 * OPEN_BTSCO_TIMEOUT is how long openBTSCO waits before closing and reopening SCO.
	 * OPEN_BTSCO_INVAL_CONNECTED is the minimum time after a Bluetooth headset connects before SCO
	 * is opened.
	 */
	private static final int OPEN_BTSCO_TIMEOUT = 1000;
	private static final int OPEN_BTSCO_INVAL_CONNECTED = 1000;
	/**
	 * what codes for mMainHandler. Each code is handled in its handleMessage switch, and
	 * setCallState, callOutFail and the stop/close helpers cancel them by these codes.
	 */
	private static final int MSG_CHECK_NETWORK_TYPE = 0;
	private static final int MSG_CALLOUT_TIMEOUT = 1;
	private static final int MSG_HANGUPRSP_TIMEOUT = 2;
	private static final int MSG_NET_DISCONNECT_TOOLONGTIME = 3;
	private static final int MSG_START_SEND_EXT_NUM = 4;
	private static final int MSG_OPEN_BT_SCO_TIMEOUT = 5;
	private static final int MSG_OPEN_BT_SCO = 6;

	private static final int MSG_PLAY_CALL_HINT = 7;

	/**
	 * CALLOUT_TOOLONG_TIME is the time allowed for a callout reply before calloutTimeout fails the
	 * call. It is armed only for non-dial-back calls.
	 */
	private static final int CALLOUT_TOOLONG_TIME = 5000;
	private static final int CONNECT_BTSCO_TIMEOUT = 1000 * 5;
	/**
	 * NET_DISCONNECT_TOOLONG_TIME is the delay after the network goes away during a call before
	 * the call is hung up. NET_UNSUPPORT_TIMOUT is how long the network type may stay unsupported
	 * before checkNetworkType hangs up.
	 */
	private static final int NET_DISCONNECT_TOOLONG_TIME = 45 * 1000;
	private static final long NET_UNSUPPORT_TIMOUT = 45 * 1000;

	private static Call mInstanse = null;

	/**
	 * Creates the instance only on the first call. Later calls ignore their arguments and return
	 * that first instance. getInstance returns null until this has run.
	 */
	static synchronized Call createInstance(DortaNexEventHandler eventHandler, Context context) {
		if (mInstanse == null) {
			mInstanse = new Call(eventHandler, context);
		}
		return mInstanse;
	}
	static synchronized Call getInstance() {
		return mInstanse;
	}

	/**
	 * mCallInfo is the only live call, and the getCallState/getCallID helpers map null to IDLE and
	 * to an empty ID. mWaitingCallInfo holds a callout that was built while login was not yet
	 * LS_SUCCESS; onLoginSuccess sends it and onLoginFail or callOutFail drops it.
	 */
	private CallInfoPri mCallInfo = null;
	private CallInfoPri mWaitingCallInfo = null;
	/**
	 * isSyncCallInfo is true while a synclocalcall request is in flight, so syncLocalCall sends
	 * one queue entry at a time. It is cleared by the reply, by a failure and on every login
	 * result.
	 */
	private boolean isSyncCallInfo = false;
	/**
	 * A FIFO queue of failed express calls. The head entry is the one sent to the server, and it
	 * is removed only when the server replies.
	 */
	private ArrayList<VIPCallInfo> mVIPCallInfos = new ArrayList<>();
	/**
	 * The prefix handed back in callFail for a phone-line fallback. It is replaced from
	 * preferences in the constructor and from onLoginSuccess, each time keeping only the text
	 * before the first ';'.
	 */
	private String mLocalCallPrefix = "95730";
	private Context mContext = null;
	private HbMediaContextRegistry contextRegistry = null;
	private boolean mBHBMediaInit = false;
	private AudioManager mAudioManager = null;
	private final DortaNexEventHandler mEventHandler;

	/**
	 * Built with no Looper argument, so it binds to the looper of the thread that created the
	 * instance. Every delayed timer, and every failure posted from the public methods, therefore
	 * runs on that thread.
	 */
	private Handler mMainHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case MSG_CHECK_NETWORK_TYPE:
				checkNetworkType();
				break;
			case MSG_CALLOUT_TIMEOUT:
				calloutTimeout();
				break;
			case MSG_HANGUPRSP_TIMEOUT:
				hangupRsp("");
				break;
			case MSG_NET_DISCONNECT_TOOLONGTIME:
				netUnavailableTooLongTime();
				break;
			case MSG_START_SEND_EXT_NUM:
				sendEXTNum();
				break;
			// SCO did not reach the connected state within the timeout. Closing before reopening
			// restarts the request, and this loop repeats until BTSCOReceiver sees state 1 or 2,
			// or until closeBTSCO cancels it.
			case MSG_OPEN_BT_SCO_TIMEOUT:
				closeBTSCO();
				openBTSCO();
				break;
			case MSG_OPEN_BT_SCO:
				openBTSCO();
				break;
			// Removes any duplicate before playing, so the hint plays once. callout schedules it 3
			// s ahead when the route is Bluetooth, and BTSCOReceiver moves it forward as soon as
			// SCO connects.
			case MSG_PLAY_CALL_HINT:
				mMainHandler.removeMessages(MSG_PLAY_CALL_HINT);
				startPlayRingTone(ToneType.CALL_HINT, false);
				break;
			}
			super.handleMessage(msg);
		}
	};

	private SoundPool mSoundPool = null;
	/**
	 * Both arrays are indexed by ToneType ordinal and sized by the TONE_BUTT sentinel. A stream ID
	 * of 0 means the tone is not playing, which is what stopPlayRingTone checks.
	 */
	private int[] mSoundIds = new int[ToneType.TONE_BUTT.ordinal()];
	private int[] mPlayStreamIds = new int[ToneType.TONE_BUTT.ordinal()];

	/**
	 * The last known headset states, seeded by watchHeadset and updated only through
	 * headsetStateChanged. mBTHeadsetConnectTime is the elapsedRealtime of the latest Bluetooth
	 * connect, which openBTSCO uses to delay SCO.
	 */
	private boolean mHasWiredHeadset = false;
	private boolean mHasBTHeadset = false;
	private long mBTHeadsetConnectTime = 0;

	/**
	 * For each event it passes the new state of the device that changed together with the stored
	 * state of the other device. Intents without the state extra are ignored. When the adapter
	 * turns off, or is turning off, this is treated as a Bluetooth headset disconnect.
	 */
	private final BroadcastReceiver mHeadsetReceiver = new BroadcastReceiver () {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			try {
				// WiredHeadset
				if (action.equals(AudioManager.ACTION_HEADSET_PLUG)) {
					if (!intent.hasExtra("state")) {
						return;
					}

					int state = intent.getIntExtra("state", 0);
					if (state == 1) {
						CRLog.d(TAG, "WiredHeadset connected");
						headsetStateChanged(true, mHasBTHeadset);
					}else if (state == 0) {
						CRLog.d(TAG,"WiredHeadset disconnect");
						headsetStateChanged(false, mHasBTHeadset);
					}
				}else if(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
					if (!intent.hasExtra(BluetoothProfile.EXTRA_STATE)) {
						return;
					}

					int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, -1);
					if (state == BluetoothHeadset.STATE_CONNECTED) {
						CRLog.d(TAG,"BluetoothHeadset connected");
						mBTHeadsetConnectTime = SystemClock.elapsedRealtime();
						headsetStateChanged(mHasWiredHeadset, true);
					}else if (state == BluetoothHeadset.STATE_DISCONNECTED) {
						CRLog.d(TAG,"BluetoothHeadset disconnect");
						headsetStateChanged(mHasWiredHeadset, false);
					}
				}else if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
					if (!intent.hasExtra(BluetoothAdapter.EXTRA_STATE)) {
						return;
					}

					final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
					CRLog.d(TAG, "BluetoothAdapter state:" + state);
					if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
						headsetStateChanged(mHasWiredHeadset, false);
					}
				}
			}catch (Exception e) {
				CRLog.w(TAG, "mHeadsetReceiver ex:" + e.getMessage());
			}
		}
	};

	private PhoneCallStateListener mPhoneCallStateListener = null;
	/**
	 * Tracks the system telephony call state. While a non-dial-back VoIP call exists, going
	 * off-hook mutes both directions of the engine and returning to idle unmutes them. mCallState
	 * starts at 0, which is CALL_STATE_IDLE, so isPSTNCallIdle is true before the first callback.
	 */
	private class PhoneCallStateListener extends PhoneStateListener{
		int mCallState = 0;
		boolean isPSTNCallIdle() {
			return mCallState == TelephonyManager.CALL_STATE_IDLE;
		}

		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			CRLog.d(TAG, "onCallStateChanged:" + state + " incomingNumber:" + incomingNumber);
			mCallState = state;
			if (mCallInfo == null) {
				return;
			}
			if (!mCallInfo.dialBack) {
				if (state == TelephonyManager.CALL_STATE_IDLE) {
					HbMedia.SetInputMute(false);
					HbMedia.SetOutputMute(false);
				}else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
					HbMedia.SetInputMute(true);
					HbMedia.SetOutputMute(true);
				}
			}else {
				"95730".equals(incomingNumber);
			}
		}
	}
	/**
	 * When mEnableBTHeadset is false, setSpeakerOut never chooses Bluetooth. When mSpeakerOut is
	 * set, setSpeakerOut turns an earpiece choice into the speaker; it is cleared on IDLE and in
	 * mediaStopCall. bMediaStarted is true between mediaStartCall and mediaStopCall, and
	 * setSpeakerType does nothing while it is false.
	 */
	private boolean mEnableBTHeadset = true;
	private int mSpeakType = SPEAKER_HEADPHONE;
	protected boolean mSpeakerOut = false;
	private BTSCOReceiver mBTSCOReceiver = null;
	private boolean bMediaStarted = false;

	/**
	 * Registered only while media runs, and acts only while the route is Bluetooth. State 1
	 * (connected) cancels retries, routes audio to SCO and fires any pending call hint at once.
	 * State 2 (connecting) restarts the 5 s timeout. Any other state requests a reopen after 100
	 * ms.
	 */
	private class BTSCOReceiver extends BroadcastReceiver {
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			try {
				if (mSpeakType != SPEAKER_HEADSET_BT) {
					return;
				}
				if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
					int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
					CRLog.d(TAG, "AudioManager soc state:" + state);
					if (state == 1) {
						mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
						mMainHandler.removeMessages(MSG_OPEN_BT_SCO_TIMEOUT);
						try {
							mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
							mAudioManager.setSpeakerphoneOn(false);
							mAudioManager.setBluetoothScoOn(true);
						}catch (Exception e) {
							CRLog.w(TAG, "setBluetoothScoOn ex: " + e.getMessage());
						}
						if (mMainHandler.hasMessages(MSG_PLAY_CALL_HINT)) {
							mMainHandler.removeMessages(MSG_PLAY_CALL_HINT);
							mMainHandler.sendEmptyMessage(MSG_PLAY_CALL_HINT);
						}
					}else if (state == 2){ // connecting
						mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
						mMainHandler.removeMessages(MSG_OPEN_BT_SCO_TIMEOUT);
						mMainHandler.sendEmptyMessageDelayed(MSG_OPEN_BT_SCO_TIMEOUT, CONNECT_BTSCO_TIMEOUT);
					}else {
						mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
						mMainHandler.sendEmptyMessageDelayed(MSG_OPEN_BT_SCO, 100);
					}
				}
			}catch (Exception e) {
				CRLog.w(TAG, "BTSCOReceiver ex:" + e.getMessage());
			}
		}
	}

	/**
	 * The order matters: the audio manager must exist before the watchers, and HbMedia is handed
	 * this object before any call starts. The setSpeakerType call returns at once here, because
	 * bMediaStarted is still false. A stored prefix "A;B" leaves mLocalCallPrefix as "A".
	 */
	private Call(DortaNexEventHandler eventHandler, Context context) {
		mEventHandler = eventHandler;
		mContext = context;
		contextRegistry = new HbMediaContextRegistry();
		contextRegistry.register(mContext);
		mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

		setSpeakerType(SPEAKER_HEADPHONE, 0);
		watchPhoneCallState();
		watchHeadset();
		HbMedia.SetNofityHandle(this);
		initAudioRing();

		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(context);
		String localCallPrefix = pref.getString("localcall_number", mLocalCallPrefix);
		if (!TextUtils.isEmpty(localCallPrefix)) {
			mLocalCallPrefix = localCallPrefix.split(";")[0];
		}
		readVIPCallInfos();
	}

	/**
	 * Raw sounds are resolved by name. The legacy SoundPool on the voice-call stream is tried
	 * first; if it throws, the builder form with media usage is used on Lollipop and later. If
	 * both fail, mSoundPool stays null, the IDs stay 0, and startPlayRingTone swallows the
	 * resulting exception.
	 */
	private void initAudioRing() {
		Resources resources = mContext.getResources();
		String packageName = mContext.getPackageName();
		int resId1 = resources.getIdentifier("call_hint", "raw", packageName);
		int resId2 = resources.getIdentifier("ringback", "raw", packageName);
		int resId3 = resources.getIdentifier("hook_hint", "raw", packageName);
		try {
			mSoundPool = new SoundPool(10, AudioManager.STREAM_VOICE_CALL, 5);
		}catch (Exception e) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				AudioAttributes audioAttributes = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_MEDIA)
						.setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
						.build();
				mSoundPool = new SoundPool.Builder()
						.setMaxStreams(10)
						.setAudioAttributes(audioAttributes)
						.build();
			}
		}

		// Resets both arrays so that 0 means "not loaded" or "not playing", which stopPlayRingTone
		// relies on.
		for (int i=0; i<ToneType.TONE_BUTT.ordinal(); ++i) {
			mPlayStreamIds[i] = 0;
			mSoundIds[i] = 0;
		}

		if (mSoundPool != null) {
			mSoundIds[ToneType.CALL_HINT.ordinal()] = mSoundPool.load(mContext, resId1, 0);
			mSoundIds[ToneType.CALL_RINGBACK.ordinal()] = mSoundPool.load(mContext, resId2, 0);
			mSoundIds[ToneType.HANGUP_HINT.ordinal()] = mSoundPool.load(mContext, resId3, 0);
		}
	}

	/**
	 * Returns the live call object itself, or null when idle.
	 */
	CallInfo getCallInfo() {
		return mCallInfo;
	}

	/**
	 * Registers the receiver first and then seeds the current states. Each step has its own try,
	 * so a failure in one does not skip the rest. If the adapter exists but is disabled,
	 * mHasBTHeadset keeps its previous value. A headset that is already connected gets the current
	 * time as its connect time, so the first SCO open waits OPEN_BTSCO_INVAL_CONNECTED.
	 */
	private void watchHeadset(){
		try {
			IntentFilter filter = new IntentFilter(AudioManager.ACTION_HEADSET_PLUG);
			filter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
			filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
			mContext.registerReceiver(mHeadsetReceiver, filter);
		}catch (Exception e) {
		}
		try {
			AudioManager am = (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
			this.mHasWiredHeadset = am.isWiredHeadsetOn();
		}catch (Exception e) {
		}
		try {
			BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
			if (bluetoothAdapter == null) {
				mHasBTHeadset = false;
			}else if (bluetoothAdapter.isEnabled()) {
				mHasBTHeadset = (bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET) == BluetoothHeadset.STATE_CONNECTED);
			}
		}catch (Exception e) {
		}
		if (this.mHasBTHeadset) {
			mBTHeadsetConnectTime = SystemClock.elapsedRealtime();
		}
	}

	/**
	 * Does nothing when a receiver is already registered, which is why mediaStartCall unregisters
	 * before calling this.
	 */
	private void watchBTSCOState() {
		if (mBTSCOReceiver != null) {
			return;
		}

		try {
			mBTSCOReceiver = new BTSCOReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED);
			mContext.registerReceiver(mBTSCOReceiver, filter);
		}catch (Exception e) {
			CRLog.w(TAG, "watchBTSCOState ex:" + e.getMessage());
		}
	}

	/**
	 * Drops the reference even if unregistering threw, so the next watchBTSCOState always
	 * registers a fresh receiver.
	 */
	private void unwatchBTSCOState() {
		if (mBTSCOReceiver != null) {
			try {
				mContext.unregisterReceiver(mBTSCOReceiver);
			}catch (Exception e) {
				CRLog.w(TAG, "unwatchBTSCOState ex:" + e.getMessage());
			}
		}
		mBTSCOReceiver = null;
	}

	/**
	 * needHangup is set when the route is the speaker and a headset that was present has gone. In
	 * that case the route is left unchanged. Otherwise, during any non-IDLE call, the route is
	 * recomputed with reason 1. Example: on the speaker with a wired headset, unplugging it sets
	 * needHangup, and audio stays on the speaker.
	 */
	private void headsetStateChanged(boolean hasWiredHeadset, boolean hasBTHeadset) {
		CALL_STATE localCallStatus = getCallState();

		boolean needHangup = false;
		if (mSpeakType == SPEAKER_OUT) {
			if (mHasBTHeadset && !hasBTHeadset) {
				needHangup = true;
			}
			if (mHasWiredHeadset && !hasWiredHeadset) {
				needHangup = true;
			}
		}

		mHasWiredHeadset = hasWiredHeadset;
		mHasBTHeadset = hasBTHeadset;

		if (!needHangup && localCallStatus != CALL_STATE.IDLE) {
			setSpeakerOut(false, 1);
		}

	}

	/**
	 * Registers the listener once per instance. syncLocalCall depends on it being non-null, which
	 * the constructor guarantees.
	 */
	private void watchPhoneCallState() {
		if (mPhoneCallStateListener != null) {
			return;
		}

		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(mContext.TELEPHONY_SERVICE);
		mPhoneCallStateListener = new PhoneCallStateListener();
		tm.listen(mPhoneCallStateListener, PhoneStateListener.LISTEN_CALL_STATE);
	}

	/**
	 * Each entry's toString is joined with a trailing ';'. readVIPCallInfos splits on ';', and
	 * String.split drops the trailing empty piece, so "a;b;" reads back as two entries. The round
	 * trip holds only if an entry's text contains no ';'. commit writes synchronously.
	 */
	private void saveVIPCallInfos() {
		StringBuffer sb = new StringBuffer();
		for (VIPCallInfo callInfo : mVIPCallInfos) {
			sb.append(callInfo.toString());
			sb.append(";");
		}
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("vip_call_infos", sb.toString());
		editor.commit();
	}

	private void readVIPCallInfos() {
		SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
		String infos = pref.getString("vip_call_infos", "");
		if (TextUtils.isEmpty(infos)) {
			return;
		}

		String[] callInfos = infos.split(";");
		for (String callInfo: callInfos) {
			VIPCallInfo info = new VIPCallInfo(callInfo);
			mVIPCallInfos.add(info);
		}
	}

	/**
	 * Reports TALKING whenever the system phone is not idle, ahead of the VoIP state, and
	 * otherwise reports the VoIP call state.
	 */
	CALL_STATE getCallStatus() {

		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

		if (tm.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
			return CALL_STATE.TALKING;
		}

		return getCallState();
	}

	// 设置通话状态  只能在此设置
	private void setCallState(CALL_STATE callState) {
		// Does nothing with no call or with an unchanged state. Every state except IDLE and
		// HANGUPING locks CmdImpl to its current server. Leaving CALLING stops the call hint and
		// cancels the callout timeout and any pending extension digits. notifyCallAccept schedules
		// the extension digits after entering TALKING, so that schedule survives.
		if (mCallInfo == null) {
			return;
		}

		if (mCallInfo.callState == callState) {
			return;
		}

		CALL_STATE oldState = mCallInfo.callState;
		CRLog.i(TAG, "oldCallState:" + mCallInfo.callState + "  newCallState:" + callState);

		boolean isLockCurServer = (callState != CALL_STATE.IDLE && callState != CALL_STATE.HANGUPING);
		CmdImpl.getInstanse().lockCurServer(isLockCurServer);

		if (callState != CALL_STATE.CALLING) {
			stopPlayRingTone(ToneType.CALL_HINT);
			mMainHandler.removeMessages(MSG_CALLOUT_TIMEOUT);
			mMainHandler.removeMessages(MSG_START_SEND_EXT_NUM);
		}
		switch (callState) {
		case IDLE:
			mMainHandler.removeMessages(MSG_NET_DISCONNECT_TOOLONGTIME);
			// saveCallLog must run before the new state is stored and before mCallInfo is cleared
			// below. It reads the old state, returning early if that was already IDLE, and it
			// reads stateTime.
			saveCallLog();
			break;
		case CALLING:
			mCallInfo.stateTime = System.currentTimeMillis();
			break;
		case HANGUPING:
			mMainHandler.removeMessages(MSG_NET_DISCONNECT_TOOLONGTIME);
			break;
		case RINGING:
			mCallInfo.stateTime = System.currentTimeMillis();
			break;
		case CALLRINGING:
			mCallInfo.stateTime = System.currentTimeMillis();
			break;
		case TALKING:
			mCallInfo.stateTime = System.currentTimeMillis();
			mMainHandler.removeMessages(MSG_NET_DISCONNECT_TOOLONGTIME);
			break;
		}
		// The state is stored only after the switch, so saveCallLog above still sees the state
		// being left.
		mCallInfo.callState = callState;

		// Ringback may play only in RINGING and CALLRINGING; every other state stops it.
		if (callState != CALL_STATE.CALLRINGING && callState != CALL_STATE.RINGING) {
			stopPlayRingTone(ToneType.CALL_RINGBACK);
		}

		// IDLE clears mCallInfo, so getCallState now reports IDLE, though the event handler still
		// receives the old state. It also stops the network polling and unbinds the service. Any
		// other state binds the service and starts the 1 s network-type polling if none is
		// pending.
		if (callState == CALL_STATE.IDLE){
			mSpeakerOut = false;
			mCallInfo = null;
			mMainHandler.removeMessages(MSG_CHECK_NETWORK_TYPE);
			unbindService();

			LogReport.getInstance().startReportLog(); //挂断电话后上报上次的日志
		}else {
			bindService();

			if (!mMainHandler.hasMessages(MSG_CHECK_NETWORK_TYPE)) {
				mMainHandler.sendEmptyMessageDelayed(MSG_CHECK_NETWORK_TYPE, 1000);
			}
		}
		if (mEventHandler != null) {
			mEventHandler.notifyCallStateChanged(callState, oldState);
		}
	}

	/**
	 * duration is the number of milliseconds since stateTime, which CALLING, RINGING, CALLRINGING
	 * and TALKING each restamp. Example: TALKING at 10000 ms and IDLE at 70000 ms gives 60000. For
	 * callVer above 1, the log stores cdrSn in place of the number.
	 */
	private void saveCallLog() {
		if (mCallInfo == null || mCallInfo.callState == CALL_STATE.IDLE) {
			return;
		}
		if (mCallInfo.callState == CALL_STATE.RINGING) {
		}

		LocalCallLog info = new LocalCallLog();
		info.callVer = mCallInfo.callVer;
		info.peerNum = mCallInfo.peerNum;
		if (mCallInfo.callVer > 1) {
			info.peerNum = mCallInfo.cdrSn;
		}
		info.startTime = mCallInfo.stateTime;
		info.duration = (int)(System.currentTimeMillis() - mCallInfo.stateTime);
		info.state = mCallInfo.localCallState;
		LocalCallLogHelper.getInstance().addCalllog(info);
	}

	/**
	 * A separate outcome tag that saveCallLog records. An outgoing call starts as CALLOUT_FAIL and
	 * moves to NO_RESPONSE on a reply and to TALKING on accept. An incoming call starts as MISSED
	 * and becomes TALKING or REJECTED.
	 */
	private void setLocalCallState(LOCAL_CALL_STATE localCallState) {
		if (mCallInfo == null) {
			return;
		}

		if (mCallInfo.localCallState == localCallState) {
			return;
		}

		CRLog.i(TAG, "setLocalCallState:" + localCallState);
		mCallInfo.localCallState = localCallState;
	}

	/**
	 * Outgoing calls get a random UUID. Incoming calls keep the callID sent by the server.
	 */
	private String mackCallId() {
		return UUID.randomUUID().toString();
	}

	public void setEnableBTHeadset(boolean enable) {
		mEnableBTHeadset = enable;
	}

	/**
	 * With enable set, the route is the speaker. Otherwise Bluetooth wins over wired, and wired
	 * wins over the earpiece. Example: with both headsets present, the route is Bluetooth, or
	 * wired if Bluetooth is disabled. An earpiece result becomes the speaker while mSpeakerOut is
	 * set. Returns false when media has not started.
	 */
	boolean setSpeakerOut(boolean enable, int reason) {
		int speakerType = SPEAKER_HEADPHONE;
		if (enable) {
			speakerType = SPEAKER_OUT;
		} else {
			if (mHasWiredHeadset) {
				speakerType = SPEAKER_HEADSET_WIRED;
			}
			if (mEnableBTHeadset && mHasBTHeadset) {
				speakerType = SPEAKER_HEADSET_BT;
			}
		}

		if (speakerType == SPEAKER_HEADPHONE && mSpeakerOut) {
			speakerType = SPEAKER_OUT;
		}

		return setSpeakerType(speakerType, reason);
	}

	boolean getSpeakerOut() {
		return mSpeakType == SPEAKER_OUT;
	}

	// reason 0: no notify, 1: notify if type changed, 2: always notify
	boolean setSpeakerType(int type, int reason) {
		// Before media starts nothing changes and false is returned. A non-Bluetooth route uses
		// MODE_NORMAL only for the speaker with no Bluetooth headset, and MODE_IN_COMMUNICATION
		// otherwise; it then closes SCO and sets the speakerphone. Example: reason 1 with no type
		// change logs nothing and notifies nobody, while reason 2 always notifies.
		if (!bMediaStarted) {
			return false;
		}

		boolean bNeedNotify = (mSpeakType != type);
		mSpeakType = type;
		boolean speakerOut = mSpeakType == SPEAKER_OUT;

		try {
			if (type == SPEAKER_HEADSET_BT) {
				openBTSCO();
			}else {
				if (!mHasBTHeadset && speakerOut) {
					setAudioMode(AudioManager.MODE_NORMAL); // 设置外放状态
				}else {
					setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
				}
				closeBTSCO();
				mAudioManager.setSpeakerphoneOn(speakerOut);
			}
			HbMedia.UpdateEarphoneStatus(speakerOut);
		}catch(Exception e) {
			CRLog.d(TAG, "setSpeakerType ex:" + e.getMessage());
		}

		boolean isNeedCallback = (reason == 2 || (reason == 1 && bNeedNotify));

		if (bNeedNotify || isNeedCallback) {
			CRLog.d(TAG, "setSpeakerType:" + mSpeakType + "  mSpeakerOut:" + mSpeakerOut + " mHasWiredHeadset:" + mHasWiredHeadset +
					" mHasBTHeadset:" + mHasBTHeadset + " mEnableBTHeadset:" + mEnableBTHeadset);
		}

		if (isNeedCallback && mEventHandler != null) {
			mEventHandler.notifySpeakerChanged(mSpeakType);
		}

		return true;
	}

	/**
	 * Called within 1000 ms of a Bluetooth connect, it reschedules itself for the remainder: a
	 * connect 300 ms ago gives a retry in 700 ms. Otherwise it starts SCO and arms the 1 s
	 * close-and-reopen timeout. This loop ends when BTSCOReceiver sees state 1 or 2, or when
	 * closeBTSCO runs.
	 */
	private void openBTSCO() {
		int interval = (int)(SystemClock.elapsedRealtime() - mBTHeadsetConnectTime);
		if (interval >= 0 && interval <= OPEN_BTSCO_INVAL_CONNECTED) {
			mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
			mMainHandler.sendEmptyMessageDelayed(MSG_OPEN_BT_SCO,
					OPEN_BTSCO_INVAL_CONNECTED - interval);
			return;
		}
		try {
			CRLog.d(TAG, "openBTSCO");
			setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			mAudioManager.startBluetoothSco();
			mAudioManager.setBluetoothScoOn(true);
			mAudioManager.setSpeakerphoneOn(false);
		}catch (Exception e) {
			CRLog.d(TAG, "openBTSCO ex:" + e.getMessage());
		}

		mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
		mMainHandler.removeMessages(MSG_OPEN_BT_SCO_TIMEOUT);
		mMainHandler.sendEmptyMessageDelayed(MSG_OPEN_BT_SCO_TIMEOUT, OPEN_BTSCO_TIMEOUT);
	}

	/**
	 * Besides stopping SCO, it cancels both the pending open and the retry timeout, which ends the
	 * openBTSCO loop.
	 */
	private void closeBTSCO() {
		try {
			CRLog.d(TAG, "closeBTSCO");
			mAudioManager.stopBluetoothSco();
			mAudioManager.setBluetoothScoOn(false);
		}catch (Exception e) {
			CRLog.d(TAG, "closeBTSCO ex:" + e.getMessage());
		}
		mMainHandler.removeMessages(MSG_OPEN_BT_SCO);
		mMainHandler.removeMessages(MSG_OPEN_BT_SCO_TIMEOUT);
	}

	/**
	 * Skips the change when the mode already matches. Otherwise it sets the mode on a worker
	 * thread and waits at most 500 ms; after that the caller continues while the change may still
	 * be pending. Errors in the worker are dropped.
	 */
	private void setAudioMode(final int mode) {
		if (mAudioManager.getMode() == mode) {
			return;
		}

		// 非UI线程设置
		Thread setThread = new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					mAudioManager.setMode(mode);
				}catch (Exception e) {
				}
			}
		});
		setThread.start();
		try {
			setThread.join(500);
		}catch (Exception e){
		}
	}

	/**
	 * Init is attempted until it first returns 0, and later calls skip it. bMediaStarted is set
	 * before setSpeakerOut, so the route is really applied; reason 2 makes the event handler
	 * always hear the starting route. The SCO receiver is re-registered on every start.
	 */
	private void mediaStartCall(String ip) {
		if (!mBHBMediaInit) {
			if (HbMedia.Init() == 0) {
				mBHBMediaInit = true;
			}
		}
		setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
		requestAudioFocus();
		HbMedia.StartCall(ip);
		bMediaStarted = true;
		setSpeakerOut(false, 2);
		unwatchBTSCOState();
		watchBTSCOState();
	}

	/**
	 * StopCall is sent only if the engine was initialised and started. setSpeakerType runs while
	 * bMediaStarted is still true, so the route goes back to the earpiece and SCO closes without a
	 * notification. A repeated call finds bMediaStarted false and skips both steps.
	 */
	private void mediaStopCall() {
		stopAllRingTone();

		if (mBHBMediaInit && bMediaStarted) {
			HbMedia.StopCall();
		}

		setSpeakerType(SPEAKER_HEADPHONE, 0);
		unwatchBTSCOState();
		releaseAudioFocus();
		setAudioMode(AudioManager.MODE_NORMAL);
		mSpeakerOut = false;
		bMediaStarted = false;
	}

	/**
	 * Only a permanent loss acts, by abandoning focus. A gain or a transient loss is only logged.
	 */
	private class SVAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
		@Override
		public void onAudioFocusChange(int focusChange) {
			CRLog.d(TAG, "onAudioFocusChange focusChange:" + focusChange);
			switch (focusChange) {
			case AudioManager.AUDIOFOCUS_GAIN:
				break;
			case AudioManager.AUDIOFOCUS_LOSS:
				releaseAudioFocus();
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				break;
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
				break;
			}
		}
    }
	/**
	 * A non-null mAFChangeListener marks focus as requested. requestAudioFocus returns early while
	 * it is set, and releaseAudioFocus clears both fields.
	 */
	private AudioFocusRequest mFocusRequest = null;
	private AudioManager.OnAudioFocusChangeListener mAFChangeListener = null;

	/**
	 * API 26 and later use an AudioFocusRequest with voice-communication attributes; earlier
	 * versions use the stream form. The listener is stored before the request is made, so even a
	 * failed request blocks new requests until releaseAudioFocus. A result of 0, the failed value,
	 * is only logged.
	 */
	private void requestAudioFocus() {
		int r = 0;
		try {
			if (mAFChangeListener != null) {
				return;
			}

			setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			if (Build.VERSION.SDK_INT >= 26) { // android8以上版本
				AudioAttributes attrs = new AudioAttributes.Builder()
						.setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
				mAFChangeListener = new SVAudioFocusChangeListener();
				mFocusRequest = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE).setAudioAttributes(attrs)
						.setWillPauseWhenDucked(true).setOnAudioFocusChangeListener(mAFChangeListener).build();
				r = mAudioManager.requestAudioFocus(mFocusRequest);
			} else {
				mAFChangeListener = new SVAudioFocusChangeListener();
				r = mAudioManager.requestAudioFocus(mAFChangeListener, AudioManager.STREAM_VOICE_CALL,
						AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE);
			}
		}catch (Exception e) {
			CRLog.w(TAG, "requestAudioFocus ex:" + e.getMessage());
		}

		if (r == 0) {
			CRLog.d(TAG, "requestAudioFocus fail");
		}
	}

	/**
	 * The fields are cleared whatever the abandon call returns, so the next requestAudioFocus
	 * starts fresh. mediaStopCall sets MODE_NORMAL after this returns.
	 */
	private void releaseAudioFocus() {
		if (mAFChangeListener == null) {
			return;
		}

		int r = 0;
		try {
			setAudioMode(AudioManager.MODE_IN_COMMUNICATION);
			if (Build.VERSION.SDK_INT >= 26) {
				r = mAudioManager.abandonAudioFocusRequest(mFocusRequest);
			} else {
				r = mAudioManager.abandonAudioFocus(mAFChangeListener);
			}
		}catch (Exception e) {
			CRLog.d(TAG, "releaseAudioFocus ex:" + e.getMessage());
		}
		mFocusRequest = null;
		mAFChangeListener = null;

		if (r == 0) {
			CRLog.d(TAG, "releaseAudioFocus fail");
		}
	}

	/**
	 * For callVer 1, the last '-' splits off an extension: "5551234-12" gives peerNum "5551234"
	 * and calledEXTNum "12". A string without '-' keeps the whole number and an empty extension.
	 * Returns true once the request is sent or parked for login; every failure is also delivered
	 * to callOutFail later, on the handler.
	 */
	boolean callout(String calledNum, boolean dialBack, String callerNum,
			String token, String cdrSn, String city, String expressNumber, String expressType, int callVer){
		String peerNum = calledNum;
		CallInfoPri callInfo = new CallInfoPri();
		callInfo.callVer = callVer;
		String calledEXTNum = "";
		if (callVer == 1) {
			try {
				if (!TextUtils.isEmpty(calledNum) && calledNum.contains("-")) {
					int index = calledNum.lastIndexOf("-");
					peerNum = calledNum.substring(0, index);
					calledEXTNum = calledNum.substring(index + 1, calledNum.length());
				}
			}catch (Exception e) {
			}
		}
		callInfo.callId = mackCallId();
		callInfo.peerNum = peerNum;
		callInfo.calledEXTNum = calledEXTNum;
		callInfo.myPhoneNum = callerNum;
		callInfo.orgCalledNum = calledNum;
		callInfo.token = token;
		callInfo.dialBack = dialBack;
		callInfo.expressNumber = expressNumber;
		callInfo.expressType = expressType;
		callInfo.cdrSn = cdrSn;
		callInfo.deviceID = DortaNex.getInstance().getDeviceID();

		// Checks run only for callVer 1, and the first match wins: empty number,
		// NumberUtil.hasLegalChar true, hasLegalDtmf true for the extension, more than 15
		// characters, or an unsupported number. The failure is posted, so callOutFail runs after
		// false has been returned.
		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR; // 0:success other:fail
		// 检测呼叫号码
		if (callVer == 1) {
			if (TextUtils.isEmpty(callInfo.peerNum)) {
				errCode = SVSDK_ERR_DEF.REASON_NUM_FORMAT_ERR;
			}else if (NumberUtil.hasLegalChar(callInfo.peerNum)) {
				errCode = SVSDK_ERR_DEF.REASON_NUM_FORMAT_ERR;
			}else if (hasLegalDtmf(callInfo.calledEXTNum)) {
				// 被叫号码后可带分机号
				errCode = SVSDK_ERR_DEF.REASON_NUM_FORMAT_ERR;
			}else if (callInfo.peerNum.length() > 15) {
				errCode = SVSDK_ERR_DEF.REASON_NUM_TOOLONG_ERR;
			}else if (NumberUtil.isUnSupportNumber(callInfo.peerNum)) {
				errCode = SVSDK_ERR_DEF.REASON_UNSUPPORT_NUM_ERR;
			}
		}

		if (errCode != SVSDK_ERR_DEF.NOERR) {
			logCallInfo(callInfo);
			final SVSDK_ERR_DEF err = errCode;
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					callOutFail(err, callInfo);
				}
			});
			return false;
		}

		CALL_STATE callState = CALL_STATE.IDLE;
		if (mCallInfo == null) {
			callState = CALL_STATE.IDLE;
		}else {
			callState = mCallInfo.callState;
		}

		// For callVer 1, the area code for city becomes NumberUtil's global prefix. peerNum is
		// then replaced by the display form when NumberUtil.hasAddAreaCode says the code was
		// added. This happens before the state checks, so a rejected call still logs the adjusted
		// number.
		String prefixAreacode = "";
		if (callVer == 1) {
			prefixAreacode = AreaCodeHelper.findAreaCode(city);
			int prefixLen = 0;
			if (!TextUtils.isEmpty(prefixAreacode)) {
				prefixLen = AreaCodeHelper.findTelephoneLen(prefixAreacode);
			}
			NumberUtil.setPrefAreaCode(prefixAreacode, prefixLen);
			String cloudNumber = NumberUtil.getCloudNumber(peerNum);
			String displayNumber = NumberUtil.getDisplayNumber(cloudNumber);
			if (NumberUtil.hasAddAreaCode(peerNum, displayNumber)) {
				callInfo.peerNum = displayNumber;
			}
		}

		// The first failing check decides the error: a call already active, no network, an
		// unsupported network type (not checked for dial-back), dial-back without a caller number,
		// or appWakeUp false.
		if (mCallInfo != null && callState != CALL_STATE.IDLE) {
			CRLog.w(TAG, "callout, call state is " + callState);
			errCode = SVSDK_ERR_DEF.CALL_STATE_ERR;
		}else if (!AndroidTools.isNetworkAvailable(mContext)) {
			errCode = SVSDK_ERR_DEF.NETWORK_ERR;
			CRLog.w(TAG, "callout network unreacheable NetworkInfo:" + AndroidTools.getNetworkInfo(mContext));
		}else if (!callInfo.dialBack && !NetworkUtil.networkTypeSupport(mContext, true)) {
			// 本地电话不限制网络类型
			CRLog.w(TAG, "callout, networkTypeSupport NetworkInfo:" + AndroidTools.getNetworkInfo(mContext));
			errCode = SVSDK_ERR_DEF.NETWORK_UNSUPPORT;
		}else if (callVer == 1 && callInfo.dialBack && TextUtils.isEmpty(callerNum)) {
			CRLog.w(TAG, "callout, caller num error, myPhoneNum:" + callerNum);
			errCode = SVSDK_ERR_DEF.REASON_CALLER_NUM_ERR;
		}else if (!Login.getInstance().appWakeUp()){
			CRLog.w(TAG, "callout, login state not success!");
			errCode = SVSDK_ERR_DEF.LOGIN_STATE_ERR;
		}else {
			// An unknown city only posts a "CityNotFind" warning; the call goes ahead.
			String errCity = null;
			if (callVer == 1 && !TextUtils.isEmpty(city)){
				if (TextUtils.isEmpty(prefixAreacode)) {
					CRLog.w(TAG, "callout, city:" + city + " not find!");
					errCity = "CityNotFind";
				}

				if (!TextUtils.isEmpty(errCity)) {
					final String info = errCity;
					mMainHandler.post(new Runnable() {
						@Override
						public void run() {
							mEventHandler.warning(info);
						}
					});
				}
			}
			// Media is started even for dial-back in order to get the local SDP. For dial-back the
			// engine is stopped right after, while bMediaStarted stays set.
			mediaStartCall("");
			HbMedia.SetInputMute(false);
			HbMedia.SetOutputMute(false);
			String sdp = HbMedia.GetCallSDP();
			if (dialBack) {
				HbMedia.StopCall();
			}
			// If login is not LS_SUCCESS, the call is parked in mWaitingCallInfo but is still
			// treated as success: the hint plays and the timeout is armed. If that timeout fires
			// first, callOutFail picks the parked call. An empty SDP is reported as
			// REASON_VOICE_PERMISSION_ERR.
			if (!TextUtils.isEmpty(sdp)) {
				callInfo.ownSdp = sdp;
				if (Login.getInstance().getLoginState() != Login.LoginState.LS_SUCCESS) {
					mWaitingCallInfo = callInfo;
				}else if (!callout(callInfo)) {
					errCode = SVSDK_ERR_DEF.DATA_ERR;
				}
				if (errCode == SVSDK_ERR_DEF.NOERR) {
					// On a Bluetooth route the hint waits 3 s to give SCO time to connect;
					// BTSCOReceiver plays it sooner once SCO is up. On other routes it plays at
					// once.
					mMainHandler.removeMessages(MSG_PLAY_CALL_HINT);
					if (mSpeakType == SPEAKER_HEADSET_BT) {
						mMainHandler.sendEmptyMessageDelayed(MSG_PLAY_CALL_HINT, 3000);
					}else {
						startPlayRingTone(ToneType.CALL_HINT, false);
					}
					if (!callInfo.dialBack) {
						mMainHandler.sendEmptyMessageDelayed(MSG_CALLOUT_TIMEOUT, CALLOUT_TOOLONG_TIME);
					}
					return true;
				}
			}else {
				errCode = SVSDK_ERR_DEF.REASON_VOICE_PERMISSION_ERR;
				checkVoicePermission();
			}
		}
		logCallInfo(callInfo);

		final SVSDK_ERR_DEF err = errCode;
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				callOutFail(err, callInfo);
			}
		});
		return false;
	}

	/**
	 * The runtime check applies only from M onward; earlier versions return true. Any exception
	 * counts as missing permission.
	 */
	private boolean checkVoicePermission() {
		try {
			PackageManager pem = mContext.getPackageManager();
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
					&& pem.checkPermission(Manifest.permission.RECORD_AUDIO, mContext.getPackageName()) != PackageManager.PERMISSION_GRANTED) {
				CRLog.w(TAG, "checkVoicePermission has no audio permission");
				return false;
			}

			return true;
		}catch (Exception e) {
			CRLog.w(TAG, "checkVoicePermission ex:" + e.getMessage());
			return false;
		}
	}
	/**
	 * For callVer above 1 the body carries callout2 and leaves out the number fields. mCallInfo is
	 * assigned before setCallState because setCallState ignores a null call. The local state
	 * starts as CALLOUT_FAIL until a reply upgrades it. An exception before the assignment leaves
	 * mCallInfo untouched and returns false.
	 */
	private boolean callout(CallInfoPri callinfo){
		try {
			logCallInfo(callinfo);

			JSONObject calloutBody = new JSONObject();
			calloutBody.put("module", MODULE_DEF.call.toString());
			if (callinfo.callVer > 1) {
				calloutBody.put("cmd", CMD_DEF.callout2.toString());
			}else {
				calloutBody.put("cmd", CMD_DEF.callout.toString());
				calloutBody.put("called_num", callinfo.peerNum);
				calloutBody.put("original_called_num", callinfo.orgCalledNum);
				calloutBody.put("caller_num", callinfo.myPhoneNum);
				calloutBody.put("token", callinfo.token);
				calloutBody.put("is_callback", callinfo.dialBack ? 1 : 0);
				calloutBody.put("express_num", callinfo.expressNumber);
			}
			calloutBody.put("sdp", callinfo.ownSdp);
			calloutBody.put("callID", callinfo.callId);
			calloutBody.put("deviceId", callinfo.deviceID);
			calloutBody.put("cdrSn", callinfo.cdrSn);
			calloutBody.put("express_type", callinfo.expressType);
			calloutBody.put("app_bundle_id", mContext.getPackageName());

			calloutBody.put("sessionID", Login.getInstance().getSessionId());

			String body = calloutBody.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.callout, body);
			callinfo.hasCallRsp = false;
			mCallInfo = callinfo;
			setCallState(CALL_STATE.CALLING);
			setLocalCallState(LOCAL_CALL_STATE.CALLOUT_FAIL);
			return true;
		}catch (Exception e) {
			CRLog.w(TAG, "callout ex:" + AndroidTools.getExceptionToString(e));
		}

		return false;
	}

	private void logCallInfo(CallInfoPri callinfo) {
		if (callinfo.callVer > 1) {
			CRLog.i(TAG, String.format("callout2 callId:%s cdrSn:%s expressType:%s NetworkInfo:%s",
					callinfo.callId, callinfo.cdrSn, callinfo.expressType, AndroidTools.getNetworkInfo(mContext)));
		} else {
			CRLog.i(TAG, String.format("callout callId:%s orgCalledNum:%s calledNum:%s calledEXTNum:%s callerNum:%s dialBack:%s expressNumber:%s expressType:%s NetworkInfo:%s",
					callinfo.callId, callinfo.orgCalledNum, callinfo.peerNum, callinfo.calledEXTNum, callinfo.myPhoneNum,
					callinfo.dialBack ? "true" : "false", callinfo.expressNumber, callinfo.expressType,
					AndroidTools.getNetworkInfo(mContext)));
		}
	}

	/**
	 * The callID is read before callOutFail, because callOutFail clears mCallInfo. The hangup that
	 * follows still sends release with NoAnswer for the timed-out call; its setCallState finds no
	 * call and does nothing.
	 */
	private void calloutTimeout() {
		if (mWaitingCallInfo != null) {
			logCallInfo(mWaitingCallInfo);
		}
		CRLog.w(TAG, "calloutTimeout");
		String callID = getCallID();
		callOutFail(SVSDK_ERR_DEF.NETWORK_ERR);
		hangupCall(callID, CallResult.NoAnswer);
	}

	/**
	 * Tells the server the incoming call is ringing here. sendCmdRsp only logs the reply.
	 */
	private void callAlert(CallInfo callinfo) {
		try {
			JSONObject ringMessage = new JSONObject();
			ringMessage.put("module", MODULE_DEF.call.toString());
			ringMessage.put("cmd", CMD_DEF.alert.toString());
			ringMessage.put("callID", callinfo.callId);

			ringMessage.put("sessionID", Login.getInstance().getSessionId());

			String body = ringMessage.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.alert, body);
		}catch (JSONException e) {
			CRLog.w(TAG, "callAlert ex:" + e.getMessage());
		}
	}

	/**
	 * Requires a live mCallInfo. It applies the peer SDP and enters TALKING before the accept is
	 * sent. A login failure does not stop these local steps; it is reported afterwards through
	 * acceptCallFail.
	 */
	void acceptCall() {
		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR;
		if (!Login.getInstance().checkLoginStateAndTryRelogin()) {
			CRLog.i(TAG, "acceptCall Fail loginstate null");
			errCode = SVSDK_ERR_DEF.LOGIN_STATE_ERR;
		}
		HbMedia.ModifyCall(mCallInfo.peerSdp);
		setCallState(CALL_STATE.TALKING);
		try {
			JSONObject acceptMessage = new JSONObject();
			acceptMessage.put("module", MODULE_DEF.call.toString());
			acceptMessage.put("cmd", CMD_DEF.accept.toString());
			acceptMessage.put("callID", mCallInfo.callId);

			acceptMessage.put("sessionID", Login.getInstance().getSessionId());

			String body = acceptMessage.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.accept, body);
		}catch (JSONException e) {
			errCode = SVSDK_ERR_DEF.DATA_ERR;
			CRLog.w(TAG, "acceptCall ex:" + e.getMessage());
		}
		if(errCode != SVSDK_ERR_DEF.NOERR){
			final SVSDK_ERR_DEF err = errCode;
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					acceptCallFail(err);
				}
			});
		}
	}

	/**
	 * Hangs up the current call with reason Normal. It does nothing when there is no call, because
	 * the ID is empty.
	 */
	void hangupCall() {
		hangupCall(getCallID(), CallResult.Normal);
	}

	/**
	 * The order is fixed: mark a ringing call rejected, move to HANGUPING (which unlocks the
	 * server and cancels the network timer), stop media, then send release. The reason is sent as
	 * the enum name, not its number.
	 */
	private void hangupCall(String callID, CallResult reason) {
		if (TextUtils.isEmpty(callID)) {
			return;
		}

		CRLog.i(TAG, "hangupcall callID:" + callID + " reason:" + reason);
		if (getCallState() == CALL_STATE.RINGING) {
			setLocalCallState(LOCAL_CALL_STATE.CALLIN_REJECTED);
		}

		setCallState(CALL_STATE.HANGUPING);
		stopPlayRingTone(ToneType.CALL_HINT);
		mediaStopCall();

		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR;
		if (!Login.getInstance().checkLoginStateAndTryRelogin()) {
			CRLog.i(TAG, "hangup Fail loginstate null");
			errCode = SVSDK_ERR_DEF.LOGIN_STATE_ERR;
		}else if (TextUtils.isEmpty(callID)) {
			errCode = SVSDK_ERR_DEF.CALL_STATE_ERR;
		}else {
			// reason: 0:Normal 100:Fail 200:Busy 203:Offline 204:BadVoice
			try {
				JSONObject hangupMessage = new JSONObject();
				hangupMessage.put("module", MODULE_DEF.call.toString());
				hangupMessage.put("cmd", CMD_DEF.release.toString());
				hangupMessage.put("reason", reason.toString());
				hangupMessage.put("callID", callID);
				hangupMessage.put("sessionID", Login.getInstance().getSessionId());
				String body = hangupMessage.toString();
				CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.release, body);
				// hangupRsp runs on the reply or after 100 ms, whichever comes first. Both paths
				// cancel this timer, and the second finds mCallInfo null and returns.
				mMainHandler.sendEmptyMessageDelayed(MSG_HANGUPRSP_TIMEOUT, 100);
			}catch (JSONException e) {
				CRLog.w(TAG, "hangupCall ex:" + e.getMessage());
				errCode = SVSDK_ERR_DEF.DATA_ERR;
			}
		}

		if (errCode != SVSDK_ERR_DEF.NOERR) {
			final SVSDK_ERR_DEF err = errCode;
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					hangupFail(err);
				}
			});
		}
	}

	/**
	 * A missing caller_num, sdp or callID, or bad JSON, returns null, which notifyCallIn answers
	 * with Fail.
	 */
	private CallInfoPri decodeCallInfo(String sJson) {
		try {
			JSONObject callInfoJson = new JSONObject(sJson);
			CallInfoPri callInfo = new CallInfoPri();
			callInfo.peerNum = NumberUtil.getDisplayNumber(callInfoJson.getString("caller_num"));
			callInfo.peerSdp = callInfoJson.getString("sdp");
			callInfo.callId = callInfoJson.getString("callID");
			CRLog.i(TAG, "decodeCallinReq:caller_num:"+ callInfo.peerNum + "sdp" + callInfo.peerSdp + "callID" + callInfo.callId + " mnumber:" + callInfo.peerNum);
			return callInfo;
		}catch (Exception e) {
			CRLog.w(TAG, "decodeCallInfo para error:" + sJson);
		}
		return null;
	}

	/**
	 * 0 means no call or IDLE, 1 means TALKING, and 2 means any other state, such as calling,
	 * ringing or hanging up. checkCallStatusRsp compares this value with the server's.
	 */
	private int callStatus() {
		int status = 0;
		if (mCallInfo != null) {
			if (mCallInfo.callState == CALL_STATE.TALKING) {
				status = 1;
			}else if (mCallInfo.callState != CALL_STATE.IDLE) {
				status = 2; // incoming call, outcoming call
			}
		}
		return status;
	}
	void checkCallStatus() {
		JSONObject JsonObj = new JSONObject();
		try {
			JsonObj.put("module", MODULE_DEF.call.toString());
			JsonObj.put("cmd", CMD_DEF.checkStatus.toString());
			JsonObj.put("status", callStatus()); // talking:1
			JsonObj.put("callID", mCallInfo == null ? "" : mCallInfo.callId);
			JsonObj.put("sessionID", Login.getInstance().getSessionId());
			String body = JsonObj.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.checkStatus, body);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stops quietly while a request is in flight, while a phone call is active, before login, or
	 * when the queue is empty. A head entry with no number is dropped, one per call. An entry
	 * under 60 s old waits: started 30 s ago, it returns; started 61 s ago, it is sent.
	 */
	void syncLocalCall() {
		try {
			if (isSyncCallInfo) {
				return;
			}
			if (!mPhoneCallStateListener.isPSTNCallIdle()) {
				return;
			}

			if (!Login.getInstance().hasLogin()) {
				return;
			}

			if (mVIPCallInfos.size() <= 0) {
				return;
			}
			VIPCallInfo calloutInfo = mVIPCallInfos.get(0);
			if (calloutInfo == null || TextUtils.isEmpty(calloutInfo.phoneNum)) {
				mVIPCallInfos.remove(0);
				return;
			}
			if (System.currentTimeMillis() - calloutInfo.startTime <= 60 * 1000) {
				return;
			}
			JSONObject data = new JSONObject();
			data.put("module", MODULE_DEF.call.toString());
			data.put("cmd", CMD_DEF.synclocalcall.toString());
			data.put("called_num", calloutInfo.phoneNum);
			data.put("caller_num", calloutInfo.myPhoneNum);
			data.put("starttime", calloutInfo.startTime);
			data.put("express_num", calloutInfo.expressNumber);
			data.put("express_type", calloutInfo.expressType);

			data.put("sessionID", Login.getInstance().getSessionId());
			CRLog.i(TAG, "syncLocalCall phoneNum:" + calloutInfo.phoneNum +
					" myPhoneNum:" + calloutInfo.myPhoneNum + " expressNumber:" + calloutInfo.expressNumber + " expressType:" + calloutInfo.expressType);
			String body = data.toString();
			CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.synclocalcall, body);
			isSyncCallInfo = true;
		}catch (JSONException e) {
			CRLog.w(TAG, "syncLocalCall ex:" + e.getMessage());
		}
	}

	/**
	 * Despite the name, it returns true when any character falls outside 0-9, '*' and '#', and
	 * callers treat true as invalid. "12#" gives false, "1a" gives true, and "" gives false.
	 */
	private boolean hasLegalDtmf(String dtmf) {
		int size = dtmf.length();
		for(int i = 0; i < size; ++i) {
			char c = dtmf.charAt(i);
			if (!((c >= '0') && (c <= '9') || c == '*' || c == '#')) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Not logged in gives NETWORK_ERR, no TALKING call gives CALL_STATE_ERR, and invalid digits
	 * give DATA_ERR. The whole string goes out in one command. Failures are posted, so
	 * sendDtmfFail runs after this returns.
	 */
	void sendDtmf(String dtmfNo) {
		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR;
		try {
			if (!Login.getInstance().hasLogin()) {
				errCode = SVSDK_ERR_DEF.NETWORK_ERR;
			}else if (mCallInfo != null && mCallInfo.callState == CALL_STATE.TALKING) {
				if (hasLegalDtmf(dtmfNo)) {
					errCode = SVSDK_ERR_DEF.DATA_ERR;
				}else {
					JSONObject JsonObj = new JSONObject();
					JsonObj.put("module", MODULE_DEF.call.toString());
					JsonObj.put("cmd", CMD_DEF.senddtmf.toString());
					JsonObj.put("dtmf_no", dtmfNo);
					JsonObj.put("sessionID", Login.getInstance().getSessionId());
					JsonObj.put("callID", getCallID());
					CRLog.i(TAG, "sendDtmf dtmfNo:" + dtmfNo);
					String body = JsonObj.toString();
					CmdImpl.getInstanse().beginSendCmd(MODULE_DEF.call, CMD_DEF.senddtmf, body);
				}
			}else {
				errCode = SVSDK_ERR_DEF.CALL_STATE_ERR;
			}
		}catch (JSONException e) {
			CRLog.w(TAG, "sendDtmf ex:" + e.getMessage());
			errCode = SVSDK_ERR_DEF.UNKNOWN_ERR;
		}

		if (errCode != SVSDK_ERR_DEF.NOERR) {
			final SVSDK_ERR_DEF err = errCode;
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					sendDtmfFail(err);
				}
			});
		}
	}

	/**
	 * Routes each reply to a command this class sent to its handler. callout and callout2 share
	 * calloutRsp.
	 */
	@Override
	public void sendCmdRsp(CMD_DEF cmd, String rspContent) {
		switch (cmd) {
		case callout:
		case callout2:
			calloutRsp(rspContent);
			break;
		case accept:
			acceptCallRsp(rspContent);
			break;
		case release:
			hangupRsp(rspContent);
			break;
		case checkStatus:
			checkCallStatusRsp(rspContent);
			break;
		case synclocalcall:
			syncLocalCallRsp(rspContent);
			break;
		case alert:
			CRLog.i(TAG, "sendCmdRsp cmd:" + cmd);
			break;
		case senddtmf:
			sendDtmfRsp(rspContent);
			break;
		default:
			CRLog.w(TAG, "sendCmdRsp unknow cmd:" + cmd);
			break;
		}
	}

	/**
	 * Routes each failed command to its failure handler. For callout, the error code and text are
	 * resolved into a final error in callOutFail.
	 */
	@Override
	public void sendCmdEx(CMD_DEF cmd, SVSDK_ERR_DEF errCode, String errMsg) {
		switch (cmd) {
		case callout:
		case callout2:
			callOutFail(errCode, errMsg);
			break;
		case accept:
			acceptCallFail(errCode);
			break;
		case release:
			hangupFail(errCode);
			break;
		case checkStatus:
			checkCallStatusFail(errCode);
			break;
		case synclocalcall:
			syncLocalCallFail(errCode);
			break;
		case alert:
			CRLog.w(TAG, "sendCmdEx cmd:" + cmd + " errCode:" + errCode + " content:" + errMsg);
			break;
		case senddtmf:
			sendDtmfFail(errCode);
			break;
		default:
			CRLog.w(TAG, "sendCmdEx unknow cmd:" + cmd);
			break;
		}
	}

	/**
	 * Handles commands pushed by the server. Each handler must answer through the callback with
	 * responseCmd.
	 */
	@Override
	public void receiveCmd(AMD_Cmd_sendCmd cb, CMD_DEF cmd, String data) {
		switch (cmd) {
		case alert:
			notifyCallAlert(cb, data);
			break;
		case rtpactive:
			notifyRTPActive(cb, data);
			break;
		case accept:
			notifyCallAccept(cb, data);
			break;
		case release:
			notifyCallRelease(cb, data);
			break;
		case callin:
			notifyCallIn(cb, data);
			break;
		default:
			CRLog.w(TAG, "receiveCmd unknow cmd:" + cmd);
			break;
		}
	}

	/**
	 * Acts only while CALLING. A late reply after HANGUPING or IDLE is dropped, and a reply in any
	 * other state, such as CALLRINGING or TALKING, ends the call through callOutFail. The sdp key
	 * is optional; unparsable JSON gives RSP_DATA_ERR. Dial-back reports success without
	 * connecting media.
	 */
	private void calloutRsp(String rspContent) {
		CALL_STATE callState = getCallState();
		if (callState == null) {
			return;
		}

		switch (callState) {
		case CALLING:
			break;
		case HANGUPING:
			return;
		case IDLE:
			return;
		default:
			CRLog.w(TAG, "calloutRsp error callstate:" + callState);
			callOutFail(SVSDK_ERR_DEF.UNKNOWN_ERR);
			return;
		}

		String sdp = null;
		SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.NOERR;
		try {
			JSONObject JsonObj = new JSONObject(rspContent);
			if (JsonObj.has("sdp")) {
				sdp = JsonObj.getString("sdp");
			}
		}catch (Exception e) {
			errCode = SVSDK_ERR_DEF.RSP_DATA_ERR;
		}

		if (errCode == SVSDK_ERR_DEF.NOERR) {
			if (mCallInfo != null && mCallInfo.dialBack){
				if (mEventHandler != null) {
					mEventHandler.callSuccess(mCallInfo);
				}
			}else {
				callConnected(sdp);
				setLocalCallState(LOCAL_CALL_STATE.CALLOUT_NO_RESPONSE);
				callOutSuccess();
			}
		}else {
			callOutFail(errCode);
		}
	}

	/**
	 * The peer SDP is applied only when it differs from the stored one, so a second copy from an
	 * alert or rtpactive is skipped. For dial-back the SDP is stored but the engine is left alone.
	 */
	private void callConnected(String peerSdp) {
		if (TextUtils.isEmpty(peerSdp)) {
			return;
		}

		if (mCallInfo == null) {
			return;
		}

		if (!peerSdp.equals(mCallInfo.peerSdp)){
			mCallInfo.peerSdp = peerSdp;
			if (mCallInfo.dialBack) {
				return;
			}
			HbMedia.ModifyCall(peerSdp);
			HbMedia.SetCallConnected();
		}
	}

	/**
	 * Returns null when the JSON cannot be parsed or has no "reason" key.
	 */
	private String getReason(String content) {
		String reason = null;
		try {
			JSONObject JsonObj = new JSONObject(content);
			reason = JsonObj.getString("reason");
		}catch (Exception e) {
			e.printStackTrace();
		}
		return reason;
	}

	/**
	 * NOERR here means the server answered with a reason in content. The reason name maps to a
	 * CallResult and its number to SVSDK_ERR_DEF: "Busy" gives 200, which is looked up with
	 * SVSDK_ERR_DEF.valueOf. An unknown name falls to Fail(100), and a missing reason gives
	 * RSP_DATA_ERR.
	 */
	private void callOutFail(SVSDK_ERR_DEF errCode, String content) {
		if (errCode != SVSDK_ERR_DEF.NOERR) {
			callOutFail(errCode);
		}else {
			String reason = getReason(content);
			if (TextUtils.isEmpty(reason)) {
				callOutFail(SVSDK_ERR_DEF.RSP_DATA_ERR);
				return;
			}

			CallResult reason1 = coverToCallResult(reason);
			if (reason1 == null) {
				callOutFail(SVSDK_ERR_DEF.UNKNOWN_ERR);
				return;
			}

			errCode = SVSDK_ERR_DEF.valueOf(reason1.value());
			callOutFail(errCode);
		}
	}

	/**
	 * Uses the enum's built-in valueOf(String), which needs an exact, case-sensitive name. An
	 * empty or unknown name returns Fail, so the result is never null.
	 */
	private CallResult coverToCallResult(String reason) {
		CallResult reason1 = CallResult.Fail;
		if (!TextUtils.isEmpty(reason)) {
			try {
				reason1 = CallResult.valueOf(reason);
			}catch (Exception e) { }
		}
		return reason1;
	}

	/**
	 * Fails the live call, or else the parked one. With neither, callOutFail only cancels the
	 * callout timeout.
	 */
	private void callOutFail(SVSDK_ERR_DEF errCode) {
		CallInfoPri callInfo = null;
		if (mCallInfo != null) {
			callInfo = mCallInfo;
		}else if (mWaitingCallInfo != null){
			callInfo = mWaitingCallInfo;
		}
		callOutFail(errCode, callInfo);
	}

	/**
	 * Builds the number passed to callFail. It is null unless an express type "1" or "2" allows
	 * the prefix, or the call is an ordinary callVer 1 call with a number, which uses that number.
	 * The timeout is cancelled before the null check, so a failure with no call still stops it.
	 */
	private void callOutFail(SVSDK_ERR_DEF errCode, CallInfoPri callInfo) {
		mMainHandler.removeMessages(MSG_CALLOUT_TIMEOUT);
		if (callInfo == null) {
			return;
		}

		StringBuffer sb = new StringBuffer();
		sb.append("callOutFail:").append(errCode);
		String peerNum = null;
		if (callInfo.callVer > 1) {
			// For callVer above 1, the prefix alone is returned for express types "1" or "2",
			// except for the three listed errors.
			if (callInfo != null && errCode != SVSDK_ERR_DEF.ERR_CARRIER_ERROR && errCode != SVSDK_ERR_DEF.REASON_CALLED_NUM_ERR && errCode != SVSDK_ERR_DEF.REASON_VOICE_PERMISSION_ERR) { // 电信错误，不支持用PSTN呼叫
				if ("1".equals(callInfo.expressType) || "2".equals(callInfo.expressType)) {
					peerNum = mLocalCallPrefix;
				}
			}
		}else {
			if (callInfo != null && !TextUtils.isEmpty(callInfo.peerNum) && errCode != SVSDK_ERR_DEF.REASON_CALLED_NUM_ERR) {
				if ("1".equals(callInfo.expressType) || "2".equals(callInfo.expressType)) {
					// Commas are dialer pauses, so prefix P and number 5551234 give "P,,5551234".
					// The call is also queued once; equals decides duplicates, and a new entry is
					// saved and a sync started.
					peerNum = String.format("%s,,%s", mLocalCallPrefix, callInfo.peerNum).trim();
					VIPCallInfo vipCallInfo = new VIPCallInfo(Login.getInstance().getSDKUserID(),callInfo);
					if (!mVIPCallInfos.contains(vipCallInfo)) {
						mVIPCallInfos.add(vipCallInfo);
						saveVIPCallInfos();
						syncLocalCall();
					}else {
						sb.append(" duplicate express,");
					}
				}else {
					peerNum = callInfo.peerNum;
				}
			}
		}
		CRLog.i(TAG, sb.append(" localCallNumber:").append(peerNum)
				.append(" localCallSize:").append(mVIPCallInfos.size())
				.append(" NetworkInfo:").append(AndroidTools.getNetworkInfo(mContext)).toString());

		// Media is torn down and the state reset only when the failure belongs to the current
		// call, or when there is none; a failed parked call leaves an active call intact.
		// setCallState(IDLE) already clears mCallInfo, and the final clear covers the case where
		// that call returned early.
		boolean isCurCall = (mCallInfo == null || mCallInfo == callInfo);
		if (isCurCall) {
			mediaStopCall();
			setCallState(CALL_STATE.IDLE);
			stopPlayRingTone(ToneType.CALL_HINT);
		}


		if (mEventHandler != null) {
			mEventHandler.callFail(errCode, peerNum);
		}
		mWaitingCallInfo = null;
		if (isCurCall) {
			mCallInfo = null;
		}
	}

	/**
	 * Requires a live mCallInfo. Setting hasCallRsp stops notifyCallAlert and notifyRTPActive from
	 * treating a later alert as the first response.
	 */
	private void callOutSuccess() {
		CRLog.i(TAG, "callOutSuccess");
		mMainHandler.removeMessages(MSG_CALLOUT_TIMEOUT);
		mWaitingCallInfo = null;
		mCallInfo.hasCallRsp = true;

		stopPlayRingTone(ToneType.CALL_HINT);

		if (mEventHandler != null) {
			mEventHandler.callSuccess(mCallInfo);
		}
	}

	/**
	 * Also reached from the 100 ms timeout and from onLoginSuccess when the server reports the
	 * call gone. It tears down locally and reports hangupSuccess plus notifyCallRelease.
	 */
	private void hangupRsp(String rsp) {
		mMainHandler.removeMessages(MSG_HANGUPRSP_TIMEOUT);
		if (mCallInfo == null) {
			return;
		}
		CRLog.i(TAG, "hangupRsp");
		if (getCallState() == CALL_STATE.RINGING) {
			setLocalCallState(LOCAL_CALL_STATE.CALLIN_REJECTED);
		}

		mediaStopCall();
		setCallState(CALL_STATE.IDLE);

		if (mEventHandler != null) {
			mEventHandler.hangupSuccess();
			mEventHandler.notifyCallRelease();
		}
	}

	/**
	 * Does the same local teardown as hangupRsp and sends the same two success events, so the app
	 * sees the call end either way.
	 */
	private void hangupFail(SVSDK_ERR_DEF errCode) {
		mMainHandler.removeMessages(MSG_HANGUPRSP_TIMEOUT);
		if (mCallInfo == null) {
			return;
		}
		CRLog.i(TAG, "hangupFail :" + errCode);
		if (getCallState() == CALL_STATE.RINGING) {
			setLocalCallState(LOCAL_CALL_STATE.CALLIN_REJECTED);
		}

		mediaStopCall();
		setCallState(CALL_STATE.IDLE);

		if (mEventHandler != null) {
			mEventHandler.hangupSuccess();
			mEventHandler.notifyCallRelease();
		}
	}

	/**
	 * Re-applies the peer SDP and records CALLIN_TALKING. The TALKING transition usually does
	 * nothing, because acceptCall has already set it.
	 */
	private void acceptCallRsp(String rsp) {
		if (mCallInfo == null) {
			return;
		}
		HbMedia.ModifyCall(mCallInfo.peerSdp);
		setLocalCallState(LOCAL_CALL_STATE.CALLIN_TALKING);
		setCallState(CALL_STATE.TALKING);

		if (mEventHandler != null) {
			mEventHandler.acceptSuccess();
		}
	}

	private void acceptCallFail(SVSDK_ERR_DEF errCode) {
		CRLog.i(TAG, "acceptCallFail :" + errCode);
		if (mEventHandler != null) {
			mEventHandler.acceptFail(errCode);
		}
	}

	private void checkCallStatusFail(SVSDK_ERR_DEF errCode) {

	}

	/**
	 * Any difference between the server status and callStatus hangs up with NotFound. Example:
	 * local 1 (talking) against server 0 ends the call. With no local call, hangupCall returns at
	 * once on the empty ID.
	 */
	private void checkCallStatusRsp(String rsp) {
		try {
			JSONObject obj = new JSONObject(rsp);
			int status = obj.getInt("status");
			CRLog.i(TAG, "checkCallStatusRsp localStatus:" + getCallStatus() + " status:" + status);
			if (status != callStatus()) {
				hangupCall(getCallID(), CallResult.NotFound);
			}
		}catch (Exception e) {
			CRLog.w(TAG, "checkCallStatusRsp ex:" + e.getMessage());
		}
	}

	/**
	 * Removes the entry that was just synced, saves the queue and sends the next one, so the queue
	 * drains one request at a time.
	 */
	private void syncLocalCallRsp(String rsp) {
		isSyncCallInfo = false;
		if (mVIPCallInfos.size() <= 0) {
			return;
		}
		mVIPCallInfos.remove(0);
		saveVIPCallInfos();
		CRLog.d(TAG, "syncLocalCallRsp localCallSize:" + mVIPCallInfos.size());
		syncLocalCall();
	}

	/**
	 * Only clears the in-flight flag. The failed entry stays at the head and is retried on the
	 * next syncLocalCall trigger.
	 */
	private void syncLocalCallFail(SVSDK_ERR_DEF errCode) {
		isSyncCallInfo = false;
		if (mVIPCallInfos.size() <= 0) {
			return;
		}
		CRLog.w(TAG, "syncLocalCallFail");
	}

	private void sendDtmfRsp(String rsp) {
		if (mEventHandler != null) {
			mEventHandler.sendDtmfSuccess();
		}
	}

	private void sendDtmfFail(SVSDK_ERR_DEF errCode) {
		if (mEventHandler != null) {
			mEventHandler.sendDtmfFail(errCode);
		}
		CRLog.w(TAG, "sendDtmfFail:" + errCode);
	}

	/**
	 * The full prefix string is stored, but only its first segment is used. When the server
	 * reports our call ID, IDLE ends it locally and any other state is adopted. The VIP queue is
	 * then flushed and a parked callout is sent; if sending fails, the failure is posted and the
	 * parked slot still clears.
	 */
	void onLoginSuccess(String callID, CALL_STATE callState, String localCallPrefix) {
		isSyncCallInfo = false;
		if (!TextUtils.isEmpty(localCallPrefix)) {
			mLocalCallPrefix = localCallPrefix.split(";")[0];
			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(mContext);
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("localcall_number", localCallPrefix);
			editor.commit();
		}
		String localCallID = getCallID();
		CRLog.d(TAG, "onLoginSuccess server callID:" + callID + " localCallid:" + localCallID + " callState:" + callState + " localCallPreFix:" + localCallPrefix);
		if (!TextUtils.isEmpty(callID) && callID.equals(localCallID)) {
			if (callState != null){
				if (callState == CALL_STATE.IDLE){
					CRLog.d(TAG, "onLoginSuccess call has been release");
					hangupRsp("");
				}else {
					setCallState(callState);
				}
			}
		}
		isSyncCallInfo = false;
		if (mVIPCallInfos.size() > 0) {
			syncLocalCall();
		}
		if (mWaitingCallInfo == null) {
			return;
		}

		if (!callout(mWaitingCallInfo)) {
			final CallInfoPri callInfo = mWaitingCallInfo;
			mMainHandler.post(new Runnable() {
				@Override
				public void run() {
					callOutFail(SVSDK_ERR_DEF.DATA_ERR, callInfo);
				}
			});
		}

		mWaitingCallInfo = null;
	}

	/**
	 * Fails the parked callout on the handler. callOutFail picks mCallInfo first, otherwise the
	 * parked call, and clears the parked slot.
	 */
	void onLoginFail() {
		isSyncCallInfo = false;
		if (mWaitingCallInfo == null) {
			return;
		}

		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				callOutFail(SVSDK_ERR_DEF.NETWORK_ERR);
			}
		});
	}

	/**
	 * Ignored when nothing is pending or when the call is dial-back. Any non-TALKING call fails
	 * with NETWORK_ERR, while a TALKING call continues.
	 */
	void onLineOff(SVSDK_ERR_DEF errCode) {
		CALL_STATE state = getCallState();
		if (mWaitingCallInfo == null && state == CALL_STATE.IDLE) {
			return;
		}

		if (mCallInfo != null && mCallInfo.dialBack) {
			return;
		}

		if (getCallState() != CALL_STATE.TALKING) {
			callOutFail(SVSDK_ERR_DEF.NETWORK_ERR);
		}
	}

	// reason:Normal, CarrierError, Busy(200), NotFound(201), NoAnswer(202), Offline(203), BadVoice(204), SessionExist(205),
	// AuthFail(206), Forbidden(207), NoMoney(208), NoPhoneNum(209), Fail(100),
	private void responseCmd(AMD_Cmd_sendCmd callback, CallResult result) {
		// result is 0 only for Normal and -1 otherwise. reason is the enum name, not its number.
		try {
			JSONObject res = new JSONObject();
			res.put("sessionID", Login.getInstance().getSessionId());

			if (result == CallResult.Normal) {
				res.put("result", 0);
			}else {
				res.put("result", -1);
			}
			res.put("reason", result.toString());
			CmdImpl.getInstanse().responseCmd(callback, res.toString());
		}catch (Exception e) {
			CRLog.d(TAG, "responseCmd ex:" + e.getMessage());
		}
	}

	/**
	 * A parse error leaves the fields null or false, and the checks below then reject the command.
	 * A matched dial-back call is acknowledged but otherwise ignored.
	 */
	private void notifyCallAlert(AMD_Cmd_sendCmd callback, String callInfo) {
		String remoteCallId = null;
		String strSDP = null;
		boolean isACall = false;
		boolean isEarlyMedia = false;
		try {
			JSONObject JsonObj = new JSONObject(callInfo);
			remoteCallId = JsonObj.getString("callID");
			if (JsonObj.has("sdp")) {
				strSDP = JsonObj.getString("sdp");
			}
			// is_acall and early_media count only when present and greater than 0.
			isACall = JsonObj.has("is_acall") && JsonObj.getInt("is_acall") > 0;
			isEarlyMedia = JsonObj.has("early_media") && JsonObj.getInt("early_media") > 0;
		}catch (Exception e) {
			CRLog.w(TAG, "notifyCallAlert para error:" + callInfo);
		}

		// A command matches when the remote callID contains the local one as a substring, so
		// "x-abc" matches a local "abc". No local call gives NotFound; a missing or non-matching
		// ID gives Fail.
		String localCallID = getCallID();
		CALL_STATE localCallState = getCallState();
		if (localCallState == CALL_STATE.IDLE || TextUtils.isEmpty(localCallID)) {
			CRLog.i(TAG, "notifyCallAlert local has no call, callID:" + remoteCallId);
			responseCmd(callback, CallResult.NotFound);
			return;
		}else if (TextUtils.isEmpty(remoteCallId)) {
			CRLog.w(TAG, "notifyCallAlert para no callID:" + callInfo);
			responseCmd(callback, CallResult.Fail);
			return;
		}else if (!remoteCallId.contains(localCallID)) {
			CRLog.w(TAG, "notifyCallAlert nomatch callID:" + remoteCallId + " localCallID:" + localCallID);
			responseCmd(callback, CallResult.Fail);
			return;
		}

		responseCmd(callback, CallResult.Normal);
		if (mCallInfo != null && mCallInfo.dialBack) {
			return;
		}

		localCallState = getCallState();
		// An alert before the callout reply counts as the reply, so success is reported and the
		// timeout is cancelled here.
		if (localCallState == CALL_STATE.CALLING) {
			if (mCallInfo != null && !mCallInfo.hasCallRsp) {
				// 对方在此判断未收到接口返回
				callOutSuccess(); // callout接口未返回，收到对方振铃时，也认为呼叫成功
			}
		}

		// is_acall only moves to CALLRINGING. A first alert while CALLING also applies any SDP,
		// and it loops the ringback unless early_media says the peer is sending audio itself.
		if (isACall) { // 二次振铃
			setCallState(CALL_STATE.CALLRINGING);
		}else if (localCallState == CALL_STATE.CALLING) {
			if (!TextUtils.isEmpty(strSDP)) {
				callConnected(strSDP);
			}
			setCallState(CALL_STATE.CALLRINGING);
			if (!isEarlyMedia) {
				startPlayRingTone(ToneType.CALL_RINGBACK, true);
			}
		}else {
			CRLog.w(TAG, "notifyPeerAlert local callstate:" + localCallState);
		}
	}

	/**
	 * Like notifyCallAlert, but an sdp is required. Before the callout reply it only cancels the
	 * timeout and reports no success. The SDP is applied only while CALLING.
	 */
	private void notifyRTPActive(AMD_Cmd_sendCmd callback, String callInfo) {
		String remoteCallId = null;
		String strSDP = null;
		try {
			JSONObject JsonObj = new JSONObject(callInfo);
			remoteCallId = JsonObj.getString("callID");
			if (JsonObj.has("sdp")) {
				strSDP = JsonObj.getString("sdp");
			}
		}catch (Exception e) {
			CRLog.w(TAG, "notifyRTPActive para error:" + callInfo);
		}

		String localCallID = getCallID();
		CALL_STATE localCallState = getCallState();
		if (localCallState == CALL_STATE.IDLE || TextUtils.isEmpty(localCallID)) {
			CRLog.i(TAG, "notifyRTPActive local has no call, callID:" + remoteCallId);
			responseCmd(callback, CallResult.NotFound);
			return;
		}else if (TextUtils.isEmpty(remoteCallId)) {
			CRLog.w(TAG, "notifyRTPActive para no callID:" + callInfo);
			responseCmd(callback, CallResult.Fail);
			return;
		}else if (TextUtils.isEmpty(strSDP)) {
			CRLog.w(TAG, "notifyRTPActive para no sdp:" + callInfo);
			responseCmd(callback, CallResult.Fail);
			return;
		}else if (!remoteCallId.contains(localCallID)) {
			CRLog.w(TAG, "notifyRTPActive nomatch callID:" + remoteCallId + " localCallID:" + localCallID);
			responseCmd(callback, CallResult.Fail);
			return;
		}

		responseCmd(callback, CallResult.Normal);
		localCallState = getCallState();
		if (localCallState == CALL_STATE.CALLING) {
			if (mCallInfo != null && !mCallInfo.hasCallRsp) {
				// 对方在此判断未收到接口返回
				mMainHandler.removeMessages(MSG_CALLOUT_TIMEOUT);
			}
		}

		if (localCallState == CALL_STATE.CALLING) {
			CRLog.i(TAG, "notifyRTPActive callID:" + remoteCallId);
			if (!TextUtils.isEmpty(strSDP)) {
				callConnected(strSDP);
			}else {
				CRLog.w(TAG, "notifyRTPActive sdp is empty");
			}
		}else {
			CRLog.w(TAG, "notifyRTPActive local callstate error:" + localCallState);
		}
	}

	/**
	 * TONE_BUTT is a sentinel that sizes the sound arrays. The play and stop helpers skip it.
	 */
	private enum ToneType {
		CALL_HINT,
		CALL_RINGBACK,  // 响铃
		HANGUP_HINT,  // 挂断

		TONE_BUTT,
	}

	/**
	 * The numbers match SVSDK_ERR_DEF values, which is how callOutFail and notifyCallRelease
	 * convert a reason into an error.
	 */
	private enum CallResult {
		Normal(0),
		CarrierError(119),
		Busy(200),
		NotFound(201),
		NoAnswer(202),
		Offline(203),
		BadVoice(204),
		SessionExist(205),
		AuthFail(206),
		Forbidden(207),
		NoMoney(208),
		NoPhoneNum(209),
		Fail(100);

		private int value;

		CallResult(int value) {
			this.value = value;
		}

		public int value() {
			return value;
		}

		/**
		 * Looks a value up by its number. An unknown number, such as 999, returns Fail.
		 */
		public static CallResult valueOf(int value) {
			CallResult result = Fail;
			for (CallResult item : values()) {
				if (item.value() == value) {
					result = item;
					break;
				}
			}
			return result;
		}
	}

	/**
	 * Stops any earlier stream of the same tone first, so a tone never overlaps itself. A loop
	 * value of -1 repeats and 0 plays once. SoundPool.play returns 0 on failure, and
	 * stopPlayRingTone then has nothing to stop.
	 */
	private void startPlayRingTone(ToneType toneType, boolean isLoop) {
		if (toneType == null || toneType == ToneType.TONE_BUTT) {
			return;
		}

		stopPlayRingTone(toneType);
		try {
			int ordinal = toneType.ordinal();
			mPlayStreamIds[ordinal] = mSoundPool.play(mSoundIds[ordinal], 1, 1, 1, isLoop ? -1 : 0, 1);
		}catch (Exception e) {
		}
	}

	/**
	 * Stopping CALL_HINT also removes a delayed MSG_PLAY_CALL_HINT, so the hint cannot start after
	 * the call has moved on.
	 */
	private void stopPlayRingTone(ToneType toneType) {
		if (toneType == null || toneType == ToneType.TONE_BUTT) {
			return;
		}

		if (toneType == ToneType.CALL_HINT) {
			mMainHandler.removeMessages(MSG_PLAY_CALL_HINT);
		}
		try {
			int ordinal = toneType.ordinal();
			if (mPlayStreamIds[ordinal] > 0) {
				mSoundPool.stop(mPlayStreamIds[ordinal]);
				mPlayStreamIds[ordinal] = 0;
			}
		}catch (Exception e) {
		}
	}

	/**
	 * The loop includes TONE_BUTT, which stopPlayRingTone ignores.
	 */
	private void stopAllRingTone() {
		ToneType[] types = ToneType.values();
		for(ToneType toneType : types) {
			stopPlayRingTone(toneType);
		}
	}

	/**
	 * is_acall is only acknowledged. Otherwise the call enters TALKING, the peer accept is
	 * reported, and any extension digits are scheduled 2 s later; that scheduling happens only
	 * when an event handler is set.
	 */
	private void notifyCallAccept(AMD_Cmd_sendCmd callback, String callInfo) {
		String remoteCallId = null;
		boolean isACall = false;
		try {
			JSONObject JsonObj = new JSONObject(callInfo);
			remoteCallId = JsonObj.getString("callID");
			isACall = JsonObj.has("is_acall") && JsonObj.getInt("is_acall") > 0;
		}catch (Exception e) {
			CRLog.w(TAG, "notifyCallAccept para error:" + callInfo);
		}

		String localCallID = getCallID();
		CALL_STATE localCallState = getCallState();
		if (localCallState == CALL_STATE.IDLE || TextUtils.isEmpty(localCallID)) {
			CRLog.i(TAG, "notifyCallAccept local has no call, callID:" + remoteCallId);
			responseCmd(callback, CallResult.NotFound);
			return;
		}else if (TextUtils.isEmpty(remoteCallId)) {
			CRLog.w(TAG, "notifyCallAccept para no callID:" + callInfo);
			responseCmd(callback, CallResult.Fail);
			return;
		}else if (!remoteCallId.contains(localCallID)) {
			CRLog.w(TAG, "notifyCallAccept nomatch callID:" + remoteCallId + " localCallID:" + localCallID);
			responseCmd(callback, CallResult.Fail);
			return;
		}

		responseCmd(callback, CallResult.Normal);
		CRLog.d(TAG, "notifyCallAccept callID:" + remoteCallId);

		if (isACall) {
			return;
		}

		setCallState(CALL_STATE.TALKING);
		if (mEventHandler != null) {
			mEventHandler.notifyPeerAccept();
			try {
				if (!TextUtils.isEmpty(mCallInfo.calledEXTNum)) {
					mMainHandler.sendEmptyMessageDelayed(MSG_START_SEND_EXT_NUM, 2000);
				}
			}catch (Exception e) {
			}
		}

		setLocalCallState(LOCAL_CALL_STATE.CALLOUT_TALKING);
	}

	/**
	 * getCallState maps no call to IDLE and getCallID maps it to "", so callers can compare
	 * without null checks.
	 */
	private CALL_STATE getCallState() {
		if (mCallInfo != null) {
			return mCallInfo.callState;
		}
		return CALL_STATE.IDLE;
	}

	private String getCallID() {
		if (mCallInfo != null) {
			return mCallInfo.callId;
		}
		return "";
	}

	/**
	 * Checks TALKING again, since 2 s have passed since scheduling. Each character becomes its own
	 * DTMF command: "12#" sends "1", "2" and "#".
	 */
	private void sendEXTNum() {
		try {
			if (getCallState() != CALL_STATE.TALKING){
				return;
			}
			if (TextUtils.isEmpty(mCallInfo.calledEXTNum)) {
				return;
			}
			for (int i = 0, size = mCallInfo.calledEXTNum.length(); i < size; ++i) {
				String num = String.valueOf(mCallInfo.calledEXTNum.charAt(i));
				sendDtmf(num);
			}
		}catch (Exception e) {
			CRLog.w(TAG, "sendEXTNum failed:" + e.getMessage());
		}
	}

	/**
	 * With no call, or while hanging up, the command is acknowledged as Normal and nothing else
	 * happens. A non-dial-back call still CALLING turns into a callout failure; any other call
	 * goes to IDLE and the release is reported.
	 */
	private void notifyCallRelease(AMD_Cmd_sendCmd callback, String callInfo) {
		String remoteCallId = null;
		String reason = null;
		String authRspDesc = "";
		int authRspCode = -1;
		try {
			JSONObject JsonObj = new JSONObject(callInfo);
			reason = JsonObj.getString("reason");
			remoteCallId = JsonObj.getString("callID");
			if(JsonObj.has("RspCode")) {
				authRspCode = JsonObj.getInt("RspCode");
			}
			if (JsonObj.has("RspDesc")) {
				authRspDesc = JsonObj.getString("RspDesc");
			}
		}catch (Exception e) {
			CRLog.w(TAG, "notifyPeerRelease para error:" + callInfo);
		}

		String localCallID = getCallID();
		CALL_STATE localCallState = getCallState();
		if (mCallInfo == null || localCallState == CALL_STATE.IDLE || localCallState == CALL_STATE.HANGUPING || TextUtils.isEmpty(localCallID)) {
			CRLog.i(TAG, "notifyPeerRelease local localCallState:" + localCallState + " localCallID:" + localCallID + " callID:" + remoteCallId);
			responseCmd(callback, CallResult.Normal);
			return;
		}else if (TextUtils.isEmpty(remoteCallId)) {
			CRLog.w(TAG, "notifyPeerRelease para no callID:" + callInfo);
			responseCmd(callback, CallResult.Fail);
			return;
		}else if (!remoteCallId.contains(localCallID)) {
			CRLog.w(TAG, "notifyPeerRelease nomatch callID:" + remoteCallId + " localCallID:" + localCallID);
			responseCmd(callback, CallResult.Fail);
			return;
		}

		responseCmd(callback, CallResult.Normal);
		stopPlayRingTone(ToneType.CALL_HINT);
		stopPlayRingTone(ToneType.CALL_RINGBACK);
		if (localCallState != CALL_STATE.HANGUPING) {
			startPlayRingTone(ToneType.HANGUP_HINT, false);
		}
		mediaStopCall();

		CRLog.i(TAG, "notifyPeerRelease callID:" + remoteCallId + " reason:" + reason + " authRspDesc:" + authRspDesc);
		// The reason name maps to an error number. Note that callOutFail is reached only when an
		// event handler exists.
		if (!mCallInfo.dialBack && localCallState == CALL_STATE.CALLING) {
			SVSDK_ERR_DEF errCode = SVSDK_ERR_DEF.valueOf(coverToCallResult(reason).value());
			// For AuthFail, the server's RspCode replaces the reason, defaulting to -1 when
			// absent. A code that resolves to UNKNOWN_ERR or NOERR becomes REASON_AUTH_FAIL.
			if("AuthFail".equals(reason)) {
				// 用通用鉴权错误代码，转譯错误信息
				errCode = SVSDK_ERR_DEF.valueOf(authRspCode);
				if (errCode == SVSDK_ERR_DEF.UNKNOWN_ERR || errCode == SVSDK_ERR_DEF.NOERR) {
					errCode = SVSDK_ERR_DEF.REASON_AUTH_FAIL;
				}
			}
			if (mEventHandler != null) {
				callOutFail(errCode);
			}
		}else {
			setCallState(CALL_STATE.IDLE);
			if (mEventHandler != null) {
				mEventHandler.notifyCallRelease();
			}
		}
	}
	/**
	 * Rejection order: bad payload gives Fail, a phone call in progress gives Busy, a VoIP call in
	 * progress gives Busy, a failed login gives Offline, and no local SDP gives Fail after
	 * stopping media. On success this becomes the live call: it loops the ringback, tells the app,
	 * enters RINGING, is marked MISSED until answered, and sends an alert.
	 */
	private void notifyCallIn(AMD_Cmd_sendCmd callback, String callInfo) {
		CallInfoPri localcall = decodeCallInfo(callInfo);

		TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
		CallResult result = CallResult.Normal;
		CALL_STATE callState = getCallState();
		if (localcall == null) {
			result = CallResult.Fail;
		}else if (tm.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
			result = CallResult.Busy;
		}else if (callState != CALL_STATE.IDLE) {
			result = CallResult.Busy;
		}else if (!Login.getInstance().checkLoginStateAndTryRelogin()) {
			result = CallResult.Offline;
		}else {
			CRLog.i(TAG, "notifyCallIn sdp:" + localcall.peerSdp);
			mediaStartCall("");
			localcall.ownSdp = HbMedia.GetCallSDP();
			if (TextUtils.isEmpty(localcall.ownSdp)) {
				result = CallResult.Fail;
				mediaStopCall();
			}
		}

		try {
			JSONObject res = new JSONObject();
			res.put("sessionID", Login.getInstance().getSessionId());
			res.put("sdp", localcall == null ? null : localcall.ownSdp);
			if (result == CallResult.Normal) {
				res.put("result", 0);
			}else {
				res.put("result", -1);
			}
			res.put("reason", result.toString());
			CmdImpl.getInstanse().responseCmd(callback, res.toString());
		}catch (Exception e) {
			CRLog.e(TAG, e);
		}

		if (result == CallResult.Normal) {
			mCallInfo = localcall;
			startPlayRingTone(ToneType.CALL_RINGBACK, true);

			if (mEventHandler != null) {
				mEventHandler.notifyCallin(localcall);
			}
			setCallState(CALL_STATE.RINGING);
			setLocalCallState(LOCAL_CALL_STATE.CALLIN_MISSED);
			callAlert(localcall);
		}else {
			CRLog.w(TAG, "notifyCallIn respense fail, reason:" + result);
		}
	}

	/**
	 * The start of the current run of unsupported network types, or 0 when there is none.
	 */
	private long mLastCheckNetTypeTime = 0;

	/**
	 * Reschedules itself every second while a non-dial-back call with an ID exists;
	 * setCallState(IDLE) also removes it. Example: unsupported at 0 ms stamps the time, and the
	 * check at or after 45000 ms hangs up with BadVoice and restarts the stamp.
	 */
	private void checkNetworkType() {
		if (mCallInfo == null || TextUtils.isEmpty(mCallInfo.callId) || mCallInfo.dialBack) {
			mLastCheckNetTypeTime = 0;
			return;
		}

		mMainHandler.sendEmptyMessageDelayed(MSG_CHECK_NETWORK_TYPE, 1000);
		if (NetworkUtil.networkTypeSupport(mContext)) {
			mLastCheckNetTypeTime = 0;
		}else {
			if (mLastCheckNetTypeTime <= 0) {
				mLastCheckNetTypeTime = System.currentTimeMillis();
			}else {
				if (System.currentTimeMillis() - mLastCheckNetTypeTime >= NET_UNSUPPORT_TIMOUT) {
					mLastCheckNetTypeTime = System.currentTimeMillis();
					CRLog.i(TAG, "checkNetworkType(" + AndroidTools.getNetworkInfo(mContext) + ") unsupport, hangupCall");
					if (mCallInfo != null && !mCallInfo.dialBack) {
						hangupCall(getCallID(), CallResult.BadVoice);
					}
				}
			}
		}
	}

	/**
	 * Bad voice quality is only logged.
	 */
	@Override
	public void OnNetVocBad() {
		CRLog.i(TAG, "OnNetVocBad");
	}

	/**
	 * Lost voice ends a non-dial-back call with BadVoice.
	 */
	@Override
	public void OnNetVocLost() {
		if (mCallInfo != null && !mCallInfo.dialBack) {
			CRLog.i(TAG, "OnNetVocLost hangupCall");
			hangupCall(getCallID(), CallResult.BadVoice);
		}
	}

	/**
	 * The first received voice packet stops the outgoing call hint.
	 */
	@Override
	public void OnRecvFirstVocPkt() {
		CRLog.d(TAG, "OnRecvFirstVocPkt");
		if (mCallInfo != null && !mCallInfo.dialBack) {
			CRLog.d(TAG, "OnRecvFirstVocPkt stopCallRing");
			stopPlayRingTone(ToneType.CALL_HINT);
		}
	}

	@Override
	public void OnLogOut(String error) {
		CRLog.d("HBMedia", error);
	}

	/**
	 * Fires NET_DISCONNECT_TOOLONG_TIME after the network drops during a call. It is cancelled
	 * when the network returns or when the call moves to TALKING, HANGUPING or IDLE.
	 */
	private void netUnavailableTooLongTime() {
		CRLog.d(TAG, "hangupCall for net unavailable too long time");
		hangupCall(getCallID(), CallResult.BadVoice);
	}

	/**
	 * The warning goes out every time the network is unavailable, even with no call; the hangup
	 * timer is armed only when there is a call.
	 */
	void onNetworkTypeChanged() {
		if (AndroidTools.isNetworkAvailable(mContext)) {
			mMainHandler.removeMessages(MSG_NET_DISCONNECT_TOOLONGTIME);
			return;
		}
		if (mCallInfo != null) {
			mMainHandler.sendEmptyMessageDelayed(MSG_NET_DISCONNECT_TOOLONGTIME, NET_DISCONNECT_TOOLONG_TIME);
		}
		if (mEventHandler != null) {
			mEventHandler.warning("NetUnavailable");
		}
	}

	/**
	 * mService and mBound are set only in onServiceConnected. Until then, bindService still sees
	 * both as unset.
	 */
	private DortaNexService mService;
	private boolean mBound = false;

	/**
	 * Called on every non-IDLE state change. It returns once the connection reports the service.
	 */
	private void bindService() {
		if (mBound || mService != null) {
			return;
		}

		try {
			Intent intent = new Intent(mContext, DortaNexService.class);
			mContext.bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
		}catch (Exception e) {
		}
	}

	/**
	 * Errors from unbinding when nothing is bound are ignored. A connected service is also
	 * stopped, and both fields are reset either way.
	 */
	private void unbindService() {
		try {
			mContext.unbindService(mConnection);
		}catch (Exception e) {
		}
		if (mBound) {
			try {
				mService.stopSelf();
			}catch (Exception e) {
			}
		}
		mService = null;
		mBound = false;
	}

	/**
	 * Casts the binder to the local binder type to reach the service. mBound is set even if that
	 * cast fails. A disconnect stops the service and clears both fields.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName className, IBinder service) {
			try {
				DortaNexService.LocalBinder binder = (DortaNexService.LocalBinder) service;
				mService = binder.getService();
			}catch (Exception e) {
				CRLog.w(TAG, "onServiceConnected ex:" + e.getMessage());
			}

			mBound = true;
		}

		@Override
		public void onServiceDisconnected(ComponentName className) {
			try {
				mService.stopSelf();
			}catch (Exception e) {
				CRLog.w(TAG, "onServiceDisconnected ex:" + e.getMessage());
			}

			mBound = false;
			mService = null;
		}
	};

	/**
	 * Hands the builder to the event handler to customise; does nothing without one.
	 */
	void configNotification(Notification.Builder notifyBuilder) {
		if (mEventHandler != null) {
			mEventHandler.configCallNotification(notifyBuilder);
		}
	}
}
