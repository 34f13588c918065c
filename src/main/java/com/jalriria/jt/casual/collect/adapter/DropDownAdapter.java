/*
 * Feeds an AdapterView with one row per DropDownResult, showing its name in the colour
 * R.color.color_3276FF for the checked row and R.color.color_6C737C for all others. setData swaps
 * the list and setCheckItem moves the mark; each calls notifyDataSetChanged so getView rebuilds
 * the rows.
 */
package com.jalriria.jt.casual.collect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.jalriria.jt.casual.R;
import com.jalriria.jt.casual.collect.model.entity.DropDownResult;
import com.jalriria.jt.casual.databinding.CasualItemDropDownBinding;

import java.util.List;

/**
 * The list of one drop-down filter panel: each entry's name, the checked one in the highlight colour.
 */
public class DropDownAdapter extends BaseAdapter {

    private final Context context;
    private List<DropDownResult> list;
    /**
     * Starts at 0, so the first entry shows as checked until setCheckItem runs. setData leaves it
     * unchanged, so if a shorter list arrives, an index past its end highlights no row.
     */
    private int checkItemPosition = 0;

    public DropDownAdapter(Context context, List<DropDownResult> list) {
        this.context = context;
        this.list = list;
    }

    public void setData(List<DropDownResult> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the widget never asks getItem or getView for a
        // position.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CasualItemDropDownBinding binding;
        if (convertView == null) {
            binding = CasualItemDropDownBinding.inflate(LayoutInflater.from(context), parent, false);
            // Keeping the binding as the root's tag lets a recycled convertView hand it back
            // without looking its views up again.
            binding.getRoot().setTag(binding);
        } else {
            binding = (CasualItemDropDownBinding) convertView.getTag();
        }
        binding.text.setText(list.get(position).getName());
        binding.text.setTextColor(context.getResources().getColor(
                position == checkItemPosition ? R.color.color_3276FF : R.color.color_6C737C));
        return binding.getRoot();
    }
}
