// Stand-in for XXPermissions (com.hjq.permissions), not served: the headless Fragment that asks the
// framework for the missing permissions and hands the answer to XXPermissions, then removes itself.
package com.hjq.permissions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * Once added by request, it asks the framework for the permissions in the asked list. On the
 * result it drops its callback, removes itself and passes the full requested list to
 * XXPermissions.answer.
 */
public final class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 0x4850;

    private List<String> mRequested;
    private String[] mAsked;
    private OnPermissionCallback mCallback;

    static void request(FragmentActivity activity, List<String> requested, List<String> asked,
                        OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mRequested = requested;
        fragment.mAsked = asked.toArray(new String[0]);
        fragment.mCallback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mCallback == null) {
            // recreated by the system after the request's owner is gone
            remove();
            return;
        }
        requestPermissions(mAsked, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE || mCallback == null) {
            return;
        }
        FragmentActivity activity = getActivity();
        OnPermissionCallback callback = mCallback;
        mCallback = null;
        remove();
        if (activity != null) {
            XXPermissions.answer(activity, activity, mRequested, callback);
        }
    }

    private void remove() {
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
