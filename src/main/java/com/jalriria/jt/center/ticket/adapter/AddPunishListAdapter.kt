/*
 * Binds a list of PunishInfo records to editable RecyclerView rows and writes user input straight
 * back into those same objects, so the passed list holds the form's current state. Each row writes
 * its person text, money text and radio choice into its item. Taps on the delete and station views
 * go out through clickListener with the row position and a type code of 1 or 2. Text watchers are
 * attached only while an EditText has focus, and each one is kept in the view's tag so a recycled
 * row can detach it before new text is set.
 */
package com.jalriria.jt.center.ticket.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.jalriria.jt.center.R
import com.jalriria.jt.center.ticket.model.PunishInfo
import com.jalriria.library_base.utils.MoneyValueFilter

/**
 * The list is held by reference rather than copied, and the watchers and radio listener below
 * change its items in place.
 */
class AddPunishListAdapter(val context: Context, var list :ArrayList<PunishInfo>?=null,var clickListener:((pos:Int,type:Int)->Unit)? =null):RecyclerView.Adapter<AddPunishListAdapter.ItemHolder>() {
    override fun getItemCount(): Int {
        // A null or empty list gives zero rows, so the list!! in onBindViewHolder is only reached
        // when items exist.
        return if(list?.isNotEmpty() == true) list!!.size else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.asset_item_add_punish_list,parent,false)
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val t = list!![position]
        // With two or more items, each title gets a 1-based number (position 2 shows 3) and delete
        // is shown. A single item gets a plain title and an INVISIBLE delete, which still takes up
        // its layout space.
        if (list!!.size>1){
            holder.tvDes.text = "处罚信息 ${position+1}"
            holder.tvDelete.visibility = View.VISIBLE
        }else{
            holder.tvDes.text = "处罚信息"
            holder.tvDelete.visibility = View.INVISIBLE
        }
        (holder.etUserName.tag as? TextWatcher)?.let { holder.etUserName.removeTextChangedListener(it) }
        holder.etUserName.setText(t.punishMan)
        if (t.amount.isNotEmpty()){
            holder.tvShouldMoney.text = t.amount
        }else{
            holder.tvShouldMoney.text = ""
        }
        if (t.postCodeName.isNotEmpty()){
            holder.tvStation.text = t.postCodeName
        }else{
            holder.tvStation.text = ""
        }
        (holder.etMoney.tag as? TextWatcher)?.let { holder.etMoney.removeTextChangedListener(it) }
        holder.etMoney.setText(t.punishMoney)
        // The same applies to the radio group: with the old listener removed, clearCheck and check
        // change only the view and not the previous item's isConfirm.
        holder.rgSign.setOnCheckedChangeListener(null)
        holder.rgSign.clearCheck()
        // isConfirm 0 selects rb_sign_s, and any other value selects rb_sign_n.
        if (t.isConfirm==0){
            holder.rgSign.check(R.id.rb_sign_s)
        }else{
            holder.rgSign.check(R.id.rb_sign_n)
        }

        holder.tvDelete.setOnClickListener {
            clickListener?.invoke(position,1)
        }
        holder.clStation.setOnClickListener {
            clickListener?.invoke(position,2)
        }
        val nameWatcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Input longer than 50 characters keeps its first 50 untrimmed, so 60 characters store
            // characters 0 to 49. Shorter input is stored trimmed, and empty input stores an empty
            // string.
            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                    if (s.toString().length > 50) {
                        t.punishMan = s.subSequence(0, 50).toString()
                    } else {
                        t.punishMan = s.toString().trim()
                    }
                }else{
                    t.punishMan = ""
                }
            }
        }
        // Because the watcher is attached only on focus, programmatic setText never reaches the
        // model; only typing does.
        holder.etUserName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.etUserName.addTextChangedListener(nameWatcher)
            } else {
                holder.etUserName.removeTextChangedListener(nameWatcher)
            }
        }
        holder.etUserName.tag = nameWatcher
        // A row rebound while it already has focus would otherwise have no watcher until focus
        // changes.
        if (holder.etUserName.hasFocus()) holder.etUserName.addTextChangedListener(nameWatcher)
        val amountWatcher = object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (!s.isNullOrEmpty()) {
                        t.punishMoney = s.toString().trim()
                }else{
                    t.punishMoney = ""
                }
            }
        }
        holder.etMoney.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                holder.etMoney.addTextChangedListener(amountWatcher)
            } else {
                holder.etMoney.removeTextChangedListener(amountWatcher)
            }
        }
        holder.etMoney.tag = amountWatcher
        if (holder.etMoney.hasFocus()) holder.etMoney.addTextChangedListener(amountWatcher)
        holder.etMoney.filters = arrayOf(MoneyValueFilter())

        // Maps the checked button back to 0 or 1. A cleared group reports an id that matches
        // neither button, so isConfirm is left unchanged.
        val listener =  RadioGroup.OnCheckedChangeListener{_,checkedId->
            if (checkedId==R.id.rb_sign_s){
                t.isConfirm = 0
            }else if (checkedId==R.id.rb_sign_n){
                t.isConfirm = 1
            }
        }
        holder.rgSign.setOnCheckedChangeListener(listener)
    }
    class ItemHolder(itemView: View):RecyclerView.ViewHolder(itemView){
        val tvDes: TextView = itemView.findViewById(R.id.tv_des)
        val tvShouldMoney: TextView = itemView.findViewById(R.id.tv_should_money)
        val tvDelete: TextView = itemView.findViewById(R.id.tv_delete)
        val clStation: ConstraintLayout = itemView.findViewById(R.id.cl_station)
        val tvStation: TextView = itemView.findViewById(R.id.tv_station)
        val etUserName: EditText = itemView.findViewById(R.id.et_user_name)
        val etMoney: EditText = itemView.findViewById(R.id.et_money)
        val rgSign: RadioGroup = itemView.findViewById(R.id.rg_sign)
        val rbSignS: RadioButton = itemView.findViewById(R.id.rb_sign_s)
        val rbSignN: RadioButton = itemView.findViewById(R.id.rb_sign_n)
    }
}
