/*
 * Hosts ZTWScancodeFragment in fl_content and passes it the ScanOptions from the intent's
 * "options" extra. If that extra is absent, it uses default options instead. Activity results that
 * carry data are forwarded to the fragment, until finish clears the reference.
 */
package com.jalriria.components.scanner

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class ZTWScancodeActivity : AppCompatActivity() {

    private var fragment: ZTWScancodeFragment? = null
    private var options: ScanOptions? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scanner_ac_ztw_scancode)

        // A missing extra gives null, which the next line replaces with a default ScanOptions.
        options = intent.getSerializableExtra("options") as ScanOptions?
        if (options == null) options = ScanOptions()

        fragment = ZTWScancodeFragment()
        val bundle = Bundle()
        bundle.putSerializable("options", options)
        fragment?.arguments = bundle
        // onCreate runs again after recreation, so replace swaps any restored fragment for a fresh
        // one with the same options.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment!!).commit()
    }

    /**
     * 回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results without an Intent are dropped here and never reach the fragment.
        if (data == null) return

        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 销毁
     */
    override fun finish() {
        super.finish()
        // The fragment manager stops and destroys the fragment with the activity. Clearing the
        // field makes any later result forwarding a no-op.
        fragment = null
    }
}
