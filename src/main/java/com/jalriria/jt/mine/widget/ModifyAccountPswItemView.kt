/*
 * Inflates one password row's layout into itself and exposes its four child views as read-only
 * properties, so callers wire up typing, clearing and show/hide behaviour themselves.
 */
package com.jalriria.jt.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.jalriria.jt.mine.databinding.MineLayoutPwdItemBinding

/**
 * 描述：修改/找回密码的一行密码输入
 *      输入框 etPwd（外层 pwdContainer 给出提示），清除 pwdClearView，显示/隐藏 showPwdView
 */
class ModifyAccountPswItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val binding: MineLayoutPwdItemBinding =
        MineLayoutPwdItemBinding.inflate(LayoutInflater.from(context), this, true)

    val etPwd: EditText get() = binding.etPwd

    val pwdClearView: ImageView get() = binding.pwdClearView

    val pwdContainer: TextInputLayout get() = binding.pwdContainer

    val showPwdView: TextView get() = binding.showPwdView
}
