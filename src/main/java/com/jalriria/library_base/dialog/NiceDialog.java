package com.jalriria.library_base.dialog;

/**
 * 通用对话框：布局由 setLayoutId 指定，视图由 ViewConvertListener 填充。
 * NiceDialog.init().setLayoutId(...).setConvertListener(...).setWidth(...).show(fragmentManager)
 */
public class NiceDialog extends BaseNiceDialog {

    /**
     * Not saved with the instance state: a dialog recreated by the system shows its layout without
     * the listener's bindings.
     */
    private ViewConvertListener convertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    @Override
    public int intLayoutId() {
        return layoutId;
    }

    @Override
    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (convertListener != null) {
            convertListener.convertView(holder, dialog);
        }
    }

    public NiceDialog setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        this.convertListener = convertListener;
        return this;
    }
}
