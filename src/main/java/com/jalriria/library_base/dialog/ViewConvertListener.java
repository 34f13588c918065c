package com.jalriria.library_base.dialog;

/**
 * Binds a NiceDialog's views once its layout is inflated; the dialog is passed so handlers can
 * dismiss it.
 */
public abstract class ViewConvertListener {

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
