/*
 * Singleton that keeps a save path and a result callback for photo capture between calls. tack
 * clears the cached default path and starts TakePhotoActivity. The package-private getters let
 * classes in this package read the chosen path and the callback, and removeTakePictureCallBack
 * clears the callback.
 */
package com.jalriria.page.timecard.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

/**
 * 拍照Manager
 */
public class TakePhotoManager {

    /**
     * Created eagerly and shared, so savePath and the callback stay set across captures until they
     * are overwritten or cleared.
     */
    private static TakePhotoManager instance=new TakePhotoManager();

    private String savePath="";
    private String defaultPath;
    private ITakePictureCallBack iTakePictureCallBack;

    private TakePhotoManager(){
    }

    public static TakePhotoManager getInstance(){
        return instance;
    }

    public TakePhotoManager setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public TakePhotoManager setTakePictureCallBack(ITakePictureCallBack iTakePictureCallBack) {
        this.iTakePictureCallBack = iTakePictureCallBack;
        return this;
    }

    public void tack(Activity activity){
        if(activity==null){
            return;
        }
        // Clearing the cached default makes getSavePath build a fresh timestamped name for this
        // capture.
        defaultPath = null;
        Intent intent = new Intent(activity, TakePhotoActivity.class);
        activity.startActivity(intent);
    }

    String getSavePath() {
        // A null or empty savePath falls back to a generated file under external storage.
        if(savePath==null||savePath.isEmpty()){
            if(defaultPath==null){
                // Built lazily once per capture, so repeated calls during one capture return the
                // same name, of the form external-storage-path/millis.jpg.
                defaultPath = Environment.getExternalStorageDirectory().getPath() + "/" + System.currentTimeMillis() + ".jpg";
            }
            return defaultPath;
        }
        return savePath;
    }

    ITakePictureCallBack getTakePictureCallBack() {
        return iTakePictureCallBack;
    }

    void removeTakePictureCallBack(){
        this.iTakePictureCallBack=null;
    }

    public interface ITakePictureCallBack{
        void onTack(String filePath);
    }
}
