/*
 * View model for the manual inventory form; it adds nothing beyond passing the Application to
 * AssetsBaseViewModel.
 */
package com.jalriria.jt.center.asset_inventory.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.jalriria.jt.center.base.model.AssetsBaseViewModel;

/**
 * 手动盘点页面
 */
public class ViewModelManualInventory extends AssetsBaseViewModel {
    public ViewModelManualInventory(@NonNull Application application) {
        super(application);
    }

}
